/*
 * Presenter listener for the account link screen that always reports a non-tablet device and
 * ignores success and error tracking.
 */
package com.solrotix.droid.tc.paywall

import android.content.Context
import com.solrotix.billing.utils.PaywallClientInterfaceContract

class PaywallAccountLinkPresenterListener(override val context: Context) :
    PaywallClientInterfaceContract.AccountLinkPresenterListener {


    override val isTablet: Boolean
        get() {
            return false
        }

    override fun onTrackLinkAccountSuccess() {}

    override fun onTrackLinkAccountError() {}
}
