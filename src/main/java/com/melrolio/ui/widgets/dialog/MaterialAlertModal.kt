package com.melrolio.ui.widgets.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.view.ContextThemeWrapper
import com.melrolio.ui.widgets.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

// A flag that determines if the dialog should be cancellable when touched outside the box.
private const val CANCEL_DIALOG_ON_OUTSIDE_TAP = false

/**
 * [MaterialAlertModal] is a custom class that provides a way to manage and display below alert
 * dialogs.
 */
class MaterialAlertModal(private val activity: Activity) {

    /**
     * Displays a storage full dialog to the user.
     *
     * @param rootView The root view group where the dialog will be attached.
     * @param positiveButtonOnClick A lambda function to be executed when the positive button is clicked.
     */
    fun storageFullDialog(rootView: ViewGroup, positiveButtonOnClick: () -> Unit) {
        createDialog(rootView, R.layout.modal_storage_full, positiveButtonOnClick)
    }

    /**
     * Displays a logout dialog to the user.
     *
     * @param rootView The root view group where the dialog will be attached.
     * @param positiveButtonOnClick A lambda function to be executed when the positive button is clicked.
     * @param negativeButtonClick A lambda function to be executed when the negative button is clicked.
     */
    fun logOutDialog(
        rootView: ViewGroup,
        positiveButtonOnClick: () -> Unit,
        negativeButtonClick: () -> Unit
    ) {
        createDialog(
            rootView,
            R.layout.modal_singout,
            positiveButtonOnClick,
            negativeButtonClick
        )
    }

    /**
     * Displays a data download permission dialog with a checkbox to the user.
     *
     * @param rootView The root view group where the dialog will be attached.
     * @param positiveButtonOnClick A lambda function to be executed when the positive button is clicked.
     * @param negativeButtonClick A lambda function to be executed when the negative button is clicked.
     * @param checkChangeClick A lambda function to be executed when the checkbox state changes.
     */
    fun downloadPermissionDialog(
        rootView: ViewGroup,
        positiveButtonOnClick: () -> Unit,
        negativeButtonClick: () -> Unit,
        checkChangeClick: (Boolean) -> Unit
    ) {
        // The dialog is already showing when this returns, so the checkbox listener is wired after
        // display.
        val view = createDialog(
            rootView,
            R.layout.modal_data_download,
            positiveButtonOnClick,
            negativeButtonClick
        )

        // modal_data_download must contain R.id.checkbox, or this call fails.
        val checkbox = view.findViewById<CheckBox>(R.id.checkbox)

        // Only changes made after this point are reported; the initial checked state is not passed
        // to checkChangeClick.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            checkChangeClick(isChecked)
        }
    }

    /**
     * Helper function to create a dialog with a single button.
     *
     * @param rootView  The root view group where the dialog will be attached.
     * @param layoutId The resource ID of the layout to be inflated for the dialog.
     * @param positiveButtonOnClick A lambda function that will be execute when the positive button is clicked.
     */
    private fun createDialog(
        rootView: ViewGroup,
        layoutId: Int,
        positiveButtonOnClick: () -> Unit
    ): View {
        val androidContext = ContextThemeWrapper(
            activity,
            R.style.ThemeOverlayDtci_AlertDialogTheme
        )
        // Inflating through the themed context styles the views with the overlay; rootView only
        // supplies layout params, and attachToRoot is false because the dialog owns the view.
        val dialogView =
            LayoutInflater.from(androidContext).cloneInContext(androidContext).inflate(
                layoutId,
                rootView,
                false
            )

        val builder =
            MaterialAlertDialogBuilder(
                androidContext,
                R.style.ThemeOverlayDtci_AlertDialogTheme
            )
        builder.setView(dialogView)

        val dialog = builder.create()
        // Passing false also stops the back key from dismissing the dialog, so only a button click
        // closes it.
        dialog.setCancelable(CANCEL_DIALOG_ON_OUTSIDE_TAP)
        dialog.show()

        // The safe call means a layout without a positiveButton shows a dialog that no button can
        // close.
        dialogView.findViewById<View>(R.id.positiveButton)?.setOnClickListener {
            // The callback runs before cancel, so it executes while the dialog is still showing.
            positiveButtonOnClick()
            dialog.cancel()
        }
        // The inflated view is returned so callers can wire extra widgets, as
        // downloadPermissionDialog does.
        return dialogView
    }

    /**
     * Helper function to create a dialog with two buttons.
     *
     * @param rootView  The root view group where the dialog will be attached.
     * @param layoutId The resource ID of the layout to be inflated for the dialog.
     * @param positiveButtonOnClick A lambda function that will be execute when the positive button is clicked.
     * @param negativeButtonClick A lambda function that will be execute when the negative button is clicked.
     */
    private fun createDialog(
        rootView: ViewGroup,
        layoutId: Int,
        positiveButtonOnClick: () -> Unit,
        negativeButtonClick: () -> Unit
    ): View {
        val androidContext = ContextThemeWrapper(
            activity,
            R.style.ThemeOverlayDtci_AlertDialogTheme
        )
        val dialogView =
            LayoutInflater.from(androidContext).cloneInContext(androidContext).inflate(
                layoutId,
                rootView,
                false
            )

        val builder =
            MaterialAlertDialogBuilder(
                androidContext,
                R.style.ThemeOverlayDtci_AlertDialogTheme
            )
        builder.setView(dialogView)

        val dialog = builder.create()
        dialog.setCancelable(CANCEL_DIALOG_ON_OUTSIDE_TAP)
        dialog.show()

        // The safe call means a layout without a positiveButton shows a dialog that no button can
        // close.
        dialogView.findViewById<View>(R.id.positiveButton)?.setOnClickListener {
            positiveButtonOnClick()
            dialog.cancel()
        }

        // Each button runs its own callback and then cancels the dialog; a missing negativeButton
        // is skipped.
        dialogView.findViewById<View>(R.id.negativeButton)?.setOnClickListener {
            negativeButtonClick()
            dialog.cancel()
        }

        return dialogView
    }
}
