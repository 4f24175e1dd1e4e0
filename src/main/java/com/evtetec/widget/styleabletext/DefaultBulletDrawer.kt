/*
 * Default marker for BulletPointSpan: a circle of radius 4 pixels, filled because BulletPointSpan
 * sets FILL style, centered vertically on the line.
 */
package com.evtetec.widget.styleabletext

import android.graphics.Canvas
import android.graphics.Paint

// Default bullet: a dot of radius 4 beside the leading margin
internal object DefaultBulletDrawer : (
    Int, Int, Int, Int, Int, Boolean, Paint, Canvas
) -> Unit {

    override fun invoke(
        top: Int,
        bottom: Int,
        x: Int,
        direction: Int,
        baseline: Int,
        first: Boolean,
        paint: Paint,
        canvas: Canvas
    ) {
        drawDot(top, bottom, x, direction, baseline, first, paint, canvas)
    }

    private fun drawDot(
        top: Int,
        bottom: Int,
        x: Int,
        direction: Int,
        baseline: Int,
        first: Boolean,
        paint: Paint,
        canvas: Canvas
    ) {
        val bulletRadius = 4
        // The center is shifted one radius from x along the direction: with x 0, direction 1, top
        // 10 and bottom 30 the center is (4, 20); with direction -1 it is (-4, 20).
        canvas.drawCircle(
            (x + direction * bulletRadius).toFloat(),
            (top + bottom) / 2.0f,
            bulletRadius.toFloat(),
            paint
        )
    }
}
