/*
 * Launches the account-hold screen for a result and puts the AccountHoldItem in the extras under
 * EXTRA_ACCOUNT_HOLD, where AccountHoldMviModule reads it back as a parcelable.
 */
package com.evtetec.paywall.accounthold

import android.app.Activity
import android.content.Intent
import com.solrotix.billing.accounthold.AccountHoldItem

object AccountHoldNavigator {
    const val EXTRA_ACCOUNT_HOLD = "accountHold"

    fun start(activity: Activity, accountHoldItem: AccountHoldItem, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, AccountHoldActivity::class.java).apply {
            putExtra(EXTRA_ACCOUNT_HOLD, accountHoldItem)
        }, requestCode)
    }
}
