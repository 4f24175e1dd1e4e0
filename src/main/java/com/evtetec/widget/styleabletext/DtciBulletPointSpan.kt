package com.evtetec.widget.styleabletext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.annotation.ColorInt

/**
 *  A specialized [BulletSpan] that includes some additional custom color options.
 *
 *  @param bulletColor The color of the bullet. Defaults to [Color.WHITE].
 *  @param gapWidth The stand-off distance between the text and the start of the bullet.
 *  @param drawBullet Can be used to override the full color/dimensional customization available to
 *  a bullet span.
 */
class DtciBulletPointSpan(
    @ColorInt val bulletColor: Int = Color.WHITE,
    private val gapWidth: Int = STANDARD_BULLET_GAP_WIDTH,
    private val drawBullet: (top: Int, bottom: Int, marginLocation: Int, dir: Int, p: Paint, c: Canvas) -> Unit = { top, bottom, marginLocation, dir, p, c ->
        // Default bullet if unspecified
        val yPosition = (top + bottom) / 2f
        // dir is 1 for left-to-right and -1 for right-to-left text.
        val xPosition = (marginLocation + dir * 4).toFloat()
        c.drawCircle(xPosition, yPosition, DEFAULT_BULLET_SIZE_RADIUS, p)
    }
) : BulletSpan() {
    // Same value as the leading margin, so text starts exactly one gap after the margin.
    override fun getGapWidth(): Int = gapWidth

    // Wrapped lines get the same indent as the first line.
    override fun getLeadingMargin(first: Boolean): Int = gapWidth

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {

        // Throws a ClassCastException if the text is not Spanned.
        val spanned = text as Spanned
        // Called for every line the span covers; only the line where the span starts gets a
        // bullet.
        if (spanned.getSpanStart(this) == start) {

            // The paint is shared with text drawing, so color and style are saved here and
            // restored after the bullet.
            @ColorInt
            val originalColor = p.color
            val originalStyle = p.style

            // White means no override, so a white bullet takes the paint's current color.
            if (bulletColor != Color.WHITE) {
                p.color = bulletColor
            }
            p.style = Paint.Style.FILL

            // Default bullet example: margin 0, left-to-right gives a circle centred at x 4 with
            // radius 4, inside the default 10 px gap.
            drawBullet(top, bottom, x, dir, p, c)

            if (bulletColor != Color.WHITE) {
                p.color = originalColor
            }
            p.style = originalStyle
        }
    }

    private companion object {
        const val DEFAULT_BULLET_SIZE_RADIUS = 4f
        const val STANDARD_BULLET_GAP_WIDTH = 10
    }
}
