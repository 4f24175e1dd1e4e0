/*
 * Draws one glyph from the given typeface as a drawable, centred in its bounds and sized to their
 * height. The colour lives in the shared paint: setTint sets it directly, while a tint list is
 * stored and consulted again on each state change, so the drawable reports itself stateful.
 */
package com.evtetec.view

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

class IconFontDrawable(
        val icon: String,
        fontTypeface: Typeface,
        iconColor: Int = Color.WHITE
) : Drawable() {
    private val paint = TextPaint().apply {
        typeface = fontTypeface
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        isUnderlineText = false
        color = iconColor
        isAntiAlias = true
    }

    private var colorStateList: ColorStateList? = null

    override fun draw(canvas: Canvas) {
        paint.textSize = bounds.height().toFloat()
        val textBounds = Rect()
        // Only the first character of the icon is measured.
        paint.getTextBounds(icon, 0, 1, textBounds)
        // Centres the glyph's measured height, then subtracting bottom turns that into a baseline,
        // e.g. height 100, glyph 60 tall with bottom 10 gives 20 + 60 - 10 = 70.
        val textYPos = (bounds.height() - textBounds.height()) / 2.0f + textBounds.height() - textBounds.bottom
        canvas.drawText(icon, bounds.width() / 2.0f, textYPos, paint)
    }

    override fun setTint(tintColor: Int) {
        paint.color = tintColor
    }

    override fun setTintList(colorStateList: ColorStateList?) {
        this.colorStateList = colorStateList
        updateColorFromStateList(state)
        invalidateSelf()
    }

    override fun onStateChange(state: IntArray?): Boolean {
        return updateColorFromStateList(state)
    }

    private fun updateColorFromStateList(state: IntArray?): Boolean {
        // A state with no color in the list falls back to the current color, leaving it unchanged
        val colorFromStateList = colorStateList?.getColorForState(state, paint.color)
        val colorFromStateListMatchesCurrentColor =
                colorFromStateList == paint.color

        // The result is true only when the colour really changed, telling the framework to redraw;
        // with no tint list it is always false.
        val newColor = when {
            colorFromStateListMatchesCurrentColor -> null
            else -> colorFromStateList
        }

        return if (newColor != null) {
            paint.color = newColor
            true
        } else {
            false
        }

    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun isStateful(): Boolean {
        return true
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
