/*
 * Shows the account-link toasts through ToastCreator using strings from the injected Activity. The
 * link toast has a title and message, while the unlink toast has only a title, so its message line
 * is hidden.
 */
package com.evtetec.paywall.paywall.nudge

import android.app.Activity
import com.evtetec.paywall.StringIds
import javax.inject.Inject

class AccountLinkToaster @Inject constructor(
    private val activity: Activity,
    private val toastCreator: ToastCreator
) {

    fun showLinkSuccessToast() {
        val title = activity.getString(StringIds.account_link_toast_success_title)
        val message = activity.getString(StringIds.account_link_toast_success_message)
        toastCreator.showToast(title, message, activity)
    }

    fun showUnlinkSuccessToast() {
        val title = activity.getString(StringIds.account_link_toast_unliked_success_title)
        toastCreator.showToast(title, null, activity)
    }
}
