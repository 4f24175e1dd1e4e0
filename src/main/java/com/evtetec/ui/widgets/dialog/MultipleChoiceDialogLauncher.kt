/*
 * Shows a non-cancelable multiple-choice ModalDialogFragment through the given FragmentManager. It
 * first looks up a dialog already added under a fixed tag and returns that instead of building a
 * second one.
 */
package com.evtetec.ui.widgets.dialog

import androidx.fragment.app.FragmentManager

class MultipleChoiceDialogLauncher(
    private val fragmentManager: FragmentManager,
) {

    fun showMultipleChoiceDialog(
        title: String?,
        message: String?,
        messageAsList: Boolean,
        positiveButtonText: String,
        negativeButtonText: String,
        firstOptionText: String,
        secondOptionText: String
    ): ModalDialogFragment {

        // If a dialog is found, this call's texts and options are ignored and the existing dialog
        // is returned as-is.
        var dialog =
            fragmentManager.findFragmentByTag(TAG) as? ModalDialogFragment

        if (dialog == null) {
            dialog =
                ModalDialogFragment.Builder()
                    .setType(Type.MULTIPLE_CHOICE)
                    .setCancelable(false)
                    .setTitle(title)
                    .setMessage(message)
                    .setMessageAsList(messageAsList)
                    .setPositiveButtonText(positiveButtonText)
                    .setNegativeButtonText(negativeButtonText)
                    .setOptions(
                        firstOptionText,
                        secondOptionText
                    )
                    .build().apply {
                        // Showing under TAG is what lets later calls find this dialog.
                        show(this@MultipleChoiceDialogLauncher.fragmentManager, TAG)
                    }
        }
        return dialog
    }

    companion object {
        /**
         * Shared by the lookup and by show; changing it on only one side breaks the reuse.
         */
        const val TAG = "multiple_choice_dialog"
    }
}
