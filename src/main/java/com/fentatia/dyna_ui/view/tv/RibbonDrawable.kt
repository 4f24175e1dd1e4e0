/*
 * Clips a GradientDrawable's fill to a ribbon shape: a rectangle whose bottom edge is cut into a
 * notch at the center.
 */
package com.fentatia.dyna_ui.view.tv

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.GradientDrawable

class RibbonDrawable: GradientDrawable() {
    override fun draw(canvas: Canvas) {
        val path = Path()

        path.moveTo(0f, 0f)
        path.lineTo(canvas.clipBounds.width().toFloat(), 0f)
        path.lineTo(canvas.clipBounds.width().toFloat(), canvas.clipBounds.height().toFloat())
        // Notch tip sits at half the width and 85% of the height, so a 100x40 clip puts it at (50,
        // 34).
        path.lineTo(canvas.clipBounds.width().toFloat() / 2f, (canvas.clipBounds.height() * .85).toFloat())
        path.lineTo(0f, canvas.clipBounds.height().toFloat())
        path.lineTo(0f, 0f)

        canvas.clipPath(path)
        super.draw(canvas)
    }
}
