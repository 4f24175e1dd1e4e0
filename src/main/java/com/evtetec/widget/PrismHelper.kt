package com.evtetec.widget

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.evtetec.prism.R
import kotlin.math.roundToInt

internal class PrismHelper(
    private val context: Context,
    private val totalCellSpacing: Float = 0f
) {
    private fun singleColumnInPercentage(): Float {
        val outValue = TypedValue()
        // Resolves references so an alias to another dimen still yields its float value.
        context.resources.getValue(
            R.dimen.prism_single_column_percent,
            outValue,
            true
        )

        return outValue.float
    }

    private fun computeCellSizeByWidth(numberOfColumns: Float): Float {
        // Example: 0.25 per column, 2 columns, 1080 px screen, 40 px spacing gives 0.25 * 2 * 1040
        // = 520 px.
        return singleColumnInPercentage() * numberOfColumns * (screenWidth() - totalCellSpacing)
    }

    private fun screenWidth() =
        context.resources.displayMetrics.widthPixels

    /**
     * Dynamically applies width based on if there is number of columns variable.
     * If dynamic width is not possible, defaults to the width of the dimension resource passed to this method
     *
     * @param view to apply dynamic width
     * @param numberOfColumns number of columns the view should span
     * @param fallbackWidthDimenResId dimension resource used as the fallback width
     */
    fun applyDynamicWidth(view: View, numberOfColumns: Float?, fallbackWidthDimenResId: Int) {

        // A null column count falls back to the dimension resource, converted to whole pixels.
        val width = (numberOfColumns?.run {
            computeCellSizeByWidth(this).roundToInt()
        } ?: context.resources.getDimensionPixelSize(fallbackWidthDimenResId))

        // The view must already have layout params, or this throws.
        view.layoutParams.width = width
    }
}
