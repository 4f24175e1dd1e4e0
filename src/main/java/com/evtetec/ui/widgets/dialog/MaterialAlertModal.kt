/*
 * Shows modal dialogs of four kinds through the supplied FragmentManager, each under its own tag.
 * Every method first looks up a ModalDialogFragment by that tag and returns it if found. Otherwise
 * it builds one with the Builder, shows it under the same tag the lookup uses, and returns the new
 * instance. No state is kept beyond the fragment manager.
 */
package com.evtetec.ui.widgets.dialog

import androidx.fragment.app.FragmentManager

class MaterialAlertModal(
    private val fragmentManager: FragmentManager
) {

    fun storageFullDialog(): ModalDialogFragment {
        // If a fragment under this tag is not a ModalDialogFragment, the as? cast yields null, so
        // a new dialog is built and shown.
        val modal = fragmentManager.findFragmentByTag(STORAGE_FULL_DIALOG_TAG) as? ModalDialogFragment
            ?: ModalDialogFragment.Builder()
                .setType(Type.STORAGE_FULL)
                .setCancelable(CANCEL_DIALOG_ON_OUTSIDE_TAP)
                .build()
                .also { it.show(fragmentManager, STORAGE_FULL_DIALOG_TAG) }

        return modal
    }

    fun downloadPermissionDialog(): ModalDialogFragment {
        val modal =
            fragmentManager.findFragmentByTag(DOWNLOAD_PERMISSION_DIALOG_TAG) as? ModalDialogFragment
                ?: ModalDialogFragment.Builder()
                    .setType(Type.DOWNLOAD_SIZE)
                    .setCancelable(CANCEL_DIALOG_ON_OUTSIDE_TAP)
                    .build()
                    .also {
                        it.show(
                            fragmentManager,
                            DOWNLOAD_PERMISSION_DIALOG_TAG
                        )
                    }

        return modal
    }

    fun confirmationDialog(
        title: String,
        message: String?,
        positiveButtonText: String,
        negativeButtonText: String
    ): ModalDialogFragment {
        // An existing confirmation dialog is returned as it is, so the title, message and button
        // texts passed in this call are not applied to it.
        val modal =
            fragmentManager.findFragmentByTag(CONFIRMATION_DIALOG_TAG) as? ModalDialogFragment
                ?: ModalDialogFragment.Builder()
                    .setType(Type.CONFIRMATION)
                    .setCancelable(CANCEL_DIALOG_ON_OUTSIDE_TAP)
                    .setPositiveButtonText(positiveButtonText)
                    .setNegativeButtonText(negativeButtonText)
                    .setTitle(title)
                    .setMessage(message)
                    .build()
                    .also { it.show(fragmentManager, CONFIRMATION_DIALOG_TAG) }

        return modal
    }

    fun informationDialog(message: String?, positiveButtonText: String): ModalDialogFragment {
        val modal =
            fragmentManager.findFragmentByTag(INFORMATION_DIALOG_TAG) as? ModalDialogFragment
                ?: ModalDialogFragment.Builder()
                    .setType(Type.INFORMATION)
                    .setCancelable(CANCEL_DIALOG_ON_OUTSIDE_TAP)
                    .setPositiveButtonText(positiveButtonText)
                    .setMessage(message)
                    .build()
                    .also { it.show(fragmentManager, INFORMATION_DIALOG_TAG) }
        return modal
    }
}

/**
 * Each method uses its own tag, so one kind of dialog never matches another kind's lookup.
 */
private const val STORAGE_FULL_DIALOG_TAG = "storage_full"
private const val DOWNLOAD_PERMISSION_DIALOG_TAG = "download_permission"
private const val CONFIRMATION_DIALOG_TAG = "confirmation_item"
private const val INFORMATION_DIALOG_TAG = "information_tag"
/**
 * Passed to setCancelable in all four builders above.
 */
private const val CANCEL_DIALOG_ON_OUTSIDE_TAP = false
