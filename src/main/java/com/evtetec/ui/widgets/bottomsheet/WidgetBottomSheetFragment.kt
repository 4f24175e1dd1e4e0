/*
 * Fragment base whose dialog is a WidgetBottomSheetDialog built from the subclass's width
 * resource, the fragment's theme and its context.
 */
package com.evtetec.ui.widgets.bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.DimenRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class WidgetBottomSheetFragment : BottomSheetDialogFragment() {
    @get:DimenRes
    abstract val bottomSheetWidth: Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        WidgetBottomSheetDialog(bottomSheetWidth, requireContext(), theme)
}
