package com.solrotix.droid.tc.paywall

import android.content.Context
import com.solrotix.billing.utils.PaywallClientInterfaceContract

class PaywallAccountLinkPresenterListener(private val context: Context) :
    PaywallClientInterfaceContract.AccountLinkPresenterListener {

    override fun getContext(): Context {
        return context
    }

    /**
     * Always reports a phone layout, whatever the device.
     */
    override fun isTablet(): Boolean {
        return false
    }

    /**
     * Link account success and error are not tracked here.
     */
    override fun onTrackLinkAccountSuccess() {}

    override fun onTrackLinkAccountError() {}
}
