/*
 * Shows toasts for account link results through ToastCreator, taking the title and message from
 * string resources of the injected Activity.
 */
package com.evtetec.paywall.paywall.nudge

import android.app.Activity
import com.evtetec.paywall.R
import javax.inject.Inject

class ToastHelper @Inject constructor(
    private val activity: Activity,
    private val toastCreator: ToastCreator
){
    fun displayLinkedToast() {
        val title = activity.getString(R.string.account_link_toast_success_title)
        toastCreator.showToast(title, activity.getString(R.string.account_link_toast_success_message), activity)
    }

    fun displayUnlinkedToast() {
        val title = activity.getString(R.string.account_link_toast_unliked_success_title)
        // Only a title is shown, and null is passed for the message.
        toastCreator.showToast(title, null, activity)
    }
}
