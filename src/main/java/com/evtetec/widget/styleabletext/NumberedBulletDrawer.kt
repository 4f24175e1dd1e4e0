/*
 * Marker drawer for BulletPointSpan that writes the list number followed by a period into the
 * leading margin, on the line's baseline.
 */
package com.evtetec.widget.styleabletext

import android.graphics.Canvas
import android.graphics.Paint

// Draws "<number>." on the first line of the paragraph
internal class NumberedBulletDrawer(private val number: Int) : (
    Int, Int, Int, Int, Int, Boolean, Paint, Canvas) -> Unit {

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
        drawNumber(top, bottom, x, direction, baseline, first, paint, canvas)
    }

    private fun drawNumber(
        top: Int,
        bottom: Int,
        x: Int,
        direction: Int,
        baseline: Int,
        first: Boolean,
        paint: Paint,
        canvas: Canvas
    ) {
        // Lines where first is false get no label.
        if (first) {
            val text = "$number."
            // The x passed to drawText is the margin edge shifted by half the label width along
            // the direction: if "12." measures 20 px, x 0 and direction 1 give 10.
            canvas.drawText(
                text,
                (x + direction * paint.measureText(text) / 2),
                baseline.toFloat(),
                paint
            )
        }
    }
}
