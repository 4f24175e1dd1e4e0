/*
 * Describes one kind of styling that setStyledText can apply to a range. Each subtype carries the
 * parameters that createSpan turns into a span, except TextCase, which changes the characters
 * instead. Every subtype except Clickable is internal.
 */
package com.evtetec.widget.styleabletext

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FontRes

sealed class Styling {

    internal data class TextCase(val case: Case) : Styling()

    internal data class Color(@ColorInt val color: Int) : Styling()
    internal data class BackgroundColor(@ColorInt val color: Int) : Styling()
    internal data class Font(@FontRes val font: Int) : Styling()
    /**
     * factor multiplies the current text size through RelativeSizeSpan, so 1.5 turns 16sp text
     * into 24sp.
     */
    internal data class Scale(val factor: Float) : Styling()
    internal data class TextStyle(val typefaceStyle: TypefaceStyle) : Styling()
    /**
     * textAppearance is a style resource id passed to TextAppearanceSpan.
     */
    internal data class TextAppearance(val textAppearance: Int) : Styling()
    data class Clickable(
        val linkColor: Int = android.graphics.Color.WHITE, // white (-1) keeps the default link color
        val enableUnderline: Boolean = true,
        val bold: Boolean = false,
        val onClick: (View) -> Unit
    ) : Styling()

    // spacing is the letter spacing
    internal data class Spacing(val spacing: Float) : Styling()

    /**
     * gapWidth becomes both the leading margin and the gap width of BulletPointSpan; a white
     * bulletColor keeps the paint's current color.
     */
    internal data class BulletPoint(
        val gapWidth: Int,
        @ColorInt val bulletColor: Int,
        val drawBullet: ((
            top: Int,
            bottom: Int,
            justifyingOffset: Int,
            direction: Int,
            baseline: Int,
            first: Boolean,
            paint: Paint,
            canvas: Canvas
        ) -> Unit)?
    ) : Styling()

}
