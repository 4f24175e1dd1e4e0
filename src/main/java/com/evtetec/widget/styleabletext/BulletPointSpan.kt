package com.evtetec.widget.styleabletext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.annotation.ColorInt
import androidx.annotation.IntRange

/**
 * A span that draws a marker (a dot by default) in the leading margin of the paragraph it starts,
 * with a configurable gap width and an optional marker color that can differ from the text color.
 */
class BulletPointSpan(
    @ColorInt val bulletColor: Int = Color.WHITE,
    private val gapWidth: Int = 10,
    private val drawBullet: (
        top: Int,
        bottom: Int,
        x: Int,
        direction: Int,
        baseline: Int,
        first: Boolean,
        paint: Paint,
        canvas: Canvas
    ) -> Unit = DefaultBulletDrawer
) : BulletSpan() {
    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        @IntRange(from = 0) x: Int,
        dir: Int,
        @IntRange(from = 0) top: Int,
        baseline: Int,
        @IntRange(from = 0) bottom: Int,
        text: CharSequence,
        @IntRange(from = 0) start: Int,
        @IntRange(from = 0) end: Int,
        first: Boolean,
        layout: Layout?
    ) {

        // Called for every line of the paragraph; drawing only where the span starts gives a
        // single marker.
        if ((text as Spanned).getSpanStart(this) == start) {
            var oldStyle: Paint.Style? = null
            var oldColor = 0

            oldStyle = paint.style
            // White means keep the paint's current color.
            if (bulletColor != Color.WHITE) {
                oldColor = paint.color
                paint.color = bulletColor
            }
            // FILL makes the marker solid whatever style the text paint had.
            paint.style = Paint.Style.FILL

            drawBullet(top, bottom, x, dir, baseline, first, paint, canvas)

            // The paint is shared with text drawing, so color and style are restored.
            if (bulletColor != Color.WHITE) {
                paint.color = oldColor
            }
            paint.style = oldStyle
        }
    }

    override fun getGapWidth(): Int = gapWidth

    /**
     * The same margin on every line keeps wrapped lines aligned with the first.
     */
    override fun getLeadingMargin(first: Boolean): Int = gapWidth
}
