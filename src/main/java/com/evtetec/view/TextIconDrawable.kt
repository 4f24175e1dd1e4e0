/*
 * Draws the icon string as text, scaled to the drawable's height and centered in its bounds. The
 * paint holds the color. setTint writes the color straight to the paint. setTintList stores a
 * ColorStateList; applyStateColor copies the color for the current state into the paint, now and
 * on every state change. Alpha and the color filter also go straight to the paint.
 */
package com.evtetec.view

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

class TextIconDrawable(
        private val icon: String,
        fontTypeface: Typeface,
        iconColor: Int
) : Drawable() {
    private val paint = TextPaint().apply {
        typeface = fontTypeface
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        isUnderlineText = false
        color = iconColor
        isAntiAlias = true
    }
    private var tintList: ColorStateList? = null

    override fun onStateChange(state: IntArray): Boolean {
        return applyStateColor(state)
    }

    override fun isStateful(): Boolean {
        return true
    }

    override fun setTintList(tint: ColorStateList?) {
        tintList = tint
        applyStateColor(state)
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setTint(tintColor: Int) {
        paint.color = tintColor
    }

    override public fun draw(canvas: Canvas) {
        // Text size follows the current bounds on every draw, so a resize needs no extra call.
        paint.textSize = bounds.height().toFloat()

        val metrics = Rect()
        // Vertical placement uses only the first character's bounds.
        paint.getTextBounds(icon, 0, 1, metrics)
        val xPos = bounds.width() / 2f
        // Centers the glyph box vertically: height 100, glyph height 70 and bottom 5 give 15 + 70
        // - 5 = 80.
        val baseline = (bounds.height() - metrics.height()) / 2f + metrics.height() - metrics.bottom

        canvas.drawText(icon, xPos, baseline, paint)
    }

    public fun applyStateColor(state: IntArray): Boolean {
        // A state with no color falls back to the current color; returns false when the color is
        // unchanged.
        var color = tintList?.getColorForState(state, paint.color)
                ?.takeIf { newColor -> newColor != paint.color }

        if (color != null) {
            paint.color = color
            return true
        }

        return false
    }
}
