/*
 * Shows confirmation toasts after account linking or a purchase by handing translation keys, not
 * display text, to ToastCreator along with the injected activity.
 */
package com.solrotix.billing.nudge

import android.app.Activity

import javax.inject.Inject

internal class ToastHelper @Inject constructor(
    private val activity: Activity,
    private val toastCreator: ToastCreator
) {

    fun displayLinkedToast() {
        val title = "iap.Link_Toast_Success_Title"
        val details = "iap.Link_Toast_Success_Text"
        toastCreator.showToastForKey(title, details, activity)
    }

    fun displayUnlinkedToast() {
        val title = "iap.Purchase_Confirmation"
        // No detail key is passed, so this toast shows a title only.
        toastCreator.showToastForKey(title, null, activity)
    }
}
