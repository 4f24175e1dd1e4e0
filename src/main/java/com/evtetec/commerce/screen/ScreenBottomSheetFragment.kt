/*
 * Shows a screen as a bottom sheet dialog on top of the MVI bottom sheet base, which inflates the
 * layout from getLayoutId and gets its graph from ScreenBottomSheetDependencies. Before the view
 * is built it removes the dim behind the dialog. When the dialog is shown in landscape, the sheet
 * is forced to the expanded state. On every resume the window width is set to a fraction of the
 * display width, read from a float dimension resource, while the height fills the parent.
 */
package com.evtetec.commerce.screen

import android.app.Dialog
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.evtetec.commerce.screen.injection.ScreenBottomSheetDependencies
import com.evtetec.libCommerce.R
import com.evtetec.mvi.MviBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED

class ScreenBottomSheetFragment :
    MviBottomSheetDialogFragment<ScreenBottomSheetDependencies>() {

    override fun getLayoutId() = R.layout.fragment_commerce_screen_sheet

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View {
        // No dimmed background behind the sheet
        dialog?.window?.clearFlags(FLAG_DIM_BEHIND)
        return super.onCreateViewInternal(inflater, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // In landscape the sheet opens fully expanded
            setOnShowListener {
                (it as? Dialog)
                    ?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.takeIf { activity?.resources?.configuration?.orientation == ORIENTATION_LANDSCAPE }
                    ?.let { bottomSheet -> BottomSheetBehavior.from(bottomSheet).state = STATE_EXPANDED }
            }
        }

    /**
     * Runs on every resume, so the width is recomputed from the display size each time the
     * fragment comes back.
     */
    override fun onResume() {
        super.onResume()
        setWidthPercentage(ResourcesCompat.getFloat(resources, R.dimen.paywall_bottom_sheet_width_percent))
    }

    private fun setWidthPercentage(percentage: Float) {
        val percent = percentage
        val percentWidth = Point()
        // getSize fills the point with the display size in pixels, and only x, the width, is used.
        requireActivity().windowManager.defaultDisplay.getSize(percentWidth)
        // Truncates toward zero; for example, a width of 1080 and a percentage of 0.6 give 648
        // pixels.
        val dialogWidth = (percentWidth.x * percent).toInt()
        dialog?.window?.setLayout(dialogWidth, MATCH_PARENT)
    }
}
