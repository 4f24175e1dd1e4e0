/*
 * Bottom sheet dialog that opens fully expanded and skips the collapsed state. In onCreate it
 * sizes its window width from a float dimension resource, taken either as a fraction of the
 * display width or as MATCH_PARENT; the height is always match-parent.
 */
package com.evtetec.ui.widgets.bottomsheet

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class WidgetBottomSheetDialog constructor(
    @DimenRes private val bottomSheetWidth: Int,
    context: Context,
    theme: Int = 0
) : BottomSheetDialog(context, theme) {

    init {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBottomSheetWidth(ResourcesCompat.getFloat(context.resources, bottomSheetWidth))
    }

    private fun setBottomSheetWidth(percent: Float) {
        val point = Point()
        val display = window?.windowManager?.defaultDisplay
        display?.getSize(point)
        var widthValue = percent
        // A value of -1 (MATCH_PARENT) is passed through unchanged; otherwise e.g. 0.6 on a 1000
        // px wide display gives 600 px.
        if (widthValue.toInt() != ViewGroup.LayoutParams.MATCH_PARENT) {
            widthValue *= point.x
        }
        window?.setLayout(widthValue.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
