/*
 * Shows the screen as a Material bottom sheet dialog that leaves the content behind it undimmed
 * and sets the sheet's width to a share of the usable window width. onCreateViewInternal clears
 * the dim flag on the dialog's window before the base class builds the view. onCreateDialog
 * registers a show listener that finds the sheet view, sizes it through calculateWidth with a
 * percentage read from resources, and expands the sheet fully in landscape.
 */
package com.evtetec.commerce.screen

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponent
import com.evtetec.libCommerce.R
import com.evtetec.mvi.MviBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetScreenFragment : MviBottomSheetDialogFragment<BottomSheetScreenComponent>() {

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View {
        // dialog can be null at this point; the safe calls then skip clearing FLAG_DIM_BEHIND
        // instead of failing.
        val window = dialog?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return super.onCreateViewInternal(inflater, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet view is looked up only once the dialog is shown; the `!!` throws if the dialog
        // layout has no design_bottom_sheet view.
        dialog.setOnShowListener { dialog ->
            dialog as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // For example, a percent of 0.5 on a 1080-pixel usable width gives a sheet 540 pixels
            // wide.
            layoutParams.width = calculateWidth(ResourcesCompat.getFloat(resources, R.dimen.bottom_sheet_width_percent))
            bottomSheet.layoutParams = layoutParams
            // Only landscape forces STATE_EXPANDED; in other orientations the behavior keeps its
            // own starting state.
            if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * On API 30 and up, the width is the current window bounds minus the left and right navigation
     * bar and display cutout insets, counted even when hidden; below that it is the default
     * display's width. For example, bounds 2400 wide with a right inset of 120 give 2280, and a
     * percent of 0.6 gives 1368, truncated by toInt. requireActivity throws if the fragment is not
     * attached.
     */
    fun calculateWidth(percent: Float): Int {
        val screenWidth =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    android.view.WindowInsets.Type.navigationBars() or android.view.WindowInsets.Type.displayCutout()
                )
                val bounds = windowMetrics.bounds
                bounds.width() - (insets.left + insets.right)
            } else {
                val outMetrics = Point()
                @Suppress("DEPRECATION")
                requireActivity().windowManager.defaultDisplay.getSize(outMetrics)
                outMetrics.x
            }
        return (screenWidth * percent).toInt()
    }
}
