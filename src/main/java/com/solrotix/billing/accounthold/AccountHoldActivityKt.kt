/*
 * Starts AccountHoldActivity for a result, with the hold item attached as an extra.
 */
package com.solrotix.billing.accounthold

import android.app.Activity
import android.content.Intent

internal const val EXTRA_ACCOUNT_HOLD: String = "accountHold"

internal fun startAccountHoldActivity(activity: Activity, accountHoldItem: AccountHoldItem, requestCode: Int) {
    val intent = Intent(activity, AccountHoldActivity::class.java).apply {
        // AccountHoldMviModule reads this key back from the bundle and throws if it is missing.
        putExtra(EXTRA_ACCOUNT_HOLD, accountHoldItem)
    }

    activity.startActivityForResult(intent, requestCode)
}
