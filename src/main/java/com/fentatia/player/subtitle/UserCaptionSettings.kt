/*
 * Produces a caption style as a JSON string by filling a SubtitleAppearance and serializing it
 * with a Moshi adapter. getCaptionStyle picks the source style: when system captioning is enabled
 * it reads the user's system style and font scale, otherwise it uses the style passed to the
 * constructor. Both paths go through getJsCaptionStyle, which converts colors, edge type and
 * typeface with the injected mappers. It also decides whether a caller-supplied font name or the
 * style's typeface is used. getCaptionStyleCompat makes the same enabled check but returns the
 * ExoPlayer style object itself.
 */
package com.fentatia.player.subtitle

import android.content.Context
import android.graphics.Typeface
import com.fentatia.player.subtitle.mappers.ColorIntToCSSMapper
import com.fentatia.player.subtitle.mappers.EdgeTypeMapper
import com.fentatia.player.subtitle.mappers.FontSizeMapper
import com.fentatia.player.subtitle.mappers.TypefaceMapper
import com.fentatia.player.util.captioningManager
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class UserCaptionSettings(
    private val viewDefinedCaptionStyle: CaptionStyleCompat = CaptionStyleCompat.DEFAULT,
    private val typefaceMapper: TypefaceMapper = TypefaceMapper(),
    private val colorIntToCSSMapper: ColorIntToCSSMapper = ColorIntToCSSMapper(),
    private val fontSizeMapper: FontSizeMapper = FontSizeMapper(),
    private val edgeTypeMapper: EdgeTypeMapper = EdgeTypeMapper(),
    private val subtitleAppearanceJsonAdapter: Lazy<JsonAdapter<SubtitleAppearance>> = lazy(LazyThreadSafetyMode.NONE) {
        Moshi.Builder()
            .build()
            .adapter(SubtitleAppearance::class.java)
    }
) {

    enum class Font(val settingName: String) {
        Default("default"),
        MonospaceSerif("monospace-serif"),
        ProportionalSerif("proportional-serif"),
        MonospaceSansSerif("monospace-sans-serif"),
        ProportionalSansSerif("proportional-sans-serif"),
        Casual("casual"),
        Script("script"),
        SmallCaps("small-caps"),
        Japanese("japanese"),
        Korean("korean"),
        SimplifiedChinese("simplified-chinese"),
        TraditionalChinese("traditional-chinese")
    }

    // multiplier is relative to Medium, which is 1; for example Large scales text by 1.5 and Small
    // halves it.
    enum class FontSize(val value: String, val multiplier: Float) {
        Small("small", 0.5f),
        MediumSmall("medium-small", 0.75f),
        Medium("medium", 1f),
        MediumLarge("medium-large", 1.25f),
        Large("large", 1.5f),
        ExtraLarge("extra-large", 2f)
    }

    enum class EdgeType(val value: String) {
        None("none"),
        Raised("raised"),
        Depressed("depressed"),
        Uniform("uniform"),
        Shadow("shadow")
    }

    // Maps each override name to a FontMapper for that name, then adds the system-based mapping;
    // plus lets the right-hand map win, so a name present in both keeps the system entry.
    private fun getMappingMap(fontMappingOverride: Set<String>) = fontMappingOverride.associate { webFont ->
        webFont to FontMapper(webFont)
    }.plus(typefaceMapper.systemBasedFontMapping.value)

    // Only this path sets size: the captioning manager's font scale goes through fontSizeMapper
    // and replaces the size in the appearance built from the user's style.
    private fun getUserDefinedCaptionStyle(
        context: Context,
        font: String?,
        fontMappingOverride: Set<String>,
        applyEmbeddedStyles: Boolean,
    ): SubtitleAppearance {
        val captioningManager = context.captioningManager()
        val userDefinedCaptionStyle = CaptionStyleCompat.createFromCaptionStyle(captioningManager.userStyle)
        val fontScale = captioningManager.fontScale
        val userDefinedFontScaleValue = fontSizeMapper.getFontScaleValue(fontScale)

        return getJsCaptionStyle(userDefinedCaptionStyle, font, fontMappingOverride, applyEmbeddedStyles)
            .copy(size = userDefinedFontScaleValue)
    }

    fun getCaptionStyle(
        context: Context,
        fontMappingOverride: Set<String> = emptySet(),
        applyEmbeddedStyles: Boolean = false,
        font: String? = null
    ): String {
        // The branch depends only on whether system captioning is enabled; the view-defined path
        // keeps whatever size getJsCaptionStyle produced.
        return if (!shouldUseUserDefinedCaptionStyle(context)) {
            val jsCaptionStyle = getJsCaptionStyle(viewDefinedCaptionStyle, font, fontMappingOverride, applyEmbeddedStyles)
            subtitleAppearanceJsonAdapter.value.toJson(jsCaptionStyle)
        } else {
            val userDefinedCaptionStyle = getUserDefinedCaptionStyle(context, font, fontMappingOverride, applyEmbeddedStyles)
            subtitleAppearanceJsonAdapter.value.toJson(userDefinedCaptionStyle)
        }
    }

    fun getCaptionStyleCompat(context: Context): CaptionStyleCompat {
        val captioningManager = context.captioningManager()
        return if (captioningManager.isEnabled) {
            captioningManager.userStyle.let {
                CaptionStyleCompat.createFromCaptionStyle(it)
            }
        } else {
            viewDefinedCaptionStyle
        }
    }

    fun getJsCaptionStyle(
        captionStyle: CaptionStyleCompat,
        font: String? = null,
        fontMappingOverride: Set<String> = emptySet(),
        applyEmbeddedStyles: Boolean
    ): SubtitleAppearance {
        val textForegroundColor = colorIntToCSSMapper.toCSSRGBA(captionStyle.foregroundColor)
        val textBackgroundColor = colorIntToCSSMapper.toCSSRGBA(captionStyle.backgroundColor)
        // This local holds the window color and is stored as windowColor, while the style's text
        // background color is stored as backgroundColor.
        val backgroundColor = colorIntToCSSMapper.toCSSRGBA(captionStyle.windowColor)
        val edgeStyle = edgeTypeMapper.getEdgeType(captionStyle.edgeType).value

        val subtitleAppearance = SubtitleAppearance(
            backgroundColor = textBackgroundColor,
            windowColor = backgroundColor,
            textColor = textForegroundColor,
            textEdge = edgeStyle
        )

        val typeface = captionStyle.typeface
        // The caller's font wins only when the style has no typeface or the default one, a font
        // was given, and embedded styles are off; e.g. typeface null, font "myfont",
        // applyEmbeddedStyles false gives font "myfont" with the override mapping.
        return if (((typeface == null || typeface == Typeface.DEFAULT) && font != null) && !applyEmbeddedStyles) {
            subtitleAppearance.copy(
                font = font,
                fontMappingOverride = getMappingMap(fontMappingOverride)
            )
        } else {
            // Otherwise a non-null typeface is converted by typefaceMapper and paired with the
            // system-based mapping alone, and a null typeface returns the appearance with font
            // untouched.
            typeface ?. let {
                subtitleAppearance.copy(
                    font = typefaceMapper.toJsFont(typeface),
                    fontMappingOverride = typefaceMapper.systemBasedFontMapping.value
                )
            } ?: subtitleAppearance
        }
    }

    companion object {

        /**
         * JSON object style setting describing no override to the default caption style
         */
        const val DEFAULT_STYLE = "{}"

        /**
         * Kept in the companion so callers can make the same check without an instance.
         */
        fun shouldUseUserDefinedCaptionStyle(context: Context) =
            context.captioningManager().isEnabled
    }
}
