package com.evtetec.resource

/**
 * Text spans built from string resources.
 *
 * @property TextSpan Simple Text span.
 * @property TextWithInterpolatedDrawableSpan Text span with an interpolated drawable.
 */
public sealed class SpannableResource {
    public data class TextSpan(val value: StringResource) : SpannableResource()
    /**
     * Both variants hold a StringResource, so either text may be plain or Formatted.
     */
    public data class TextWithInterpolatedDrawableSpan(
        val value: StringResource,
        val drawableResource: DrawableResource
    ) : SpannableResource()
}
