package com.solrotix.droid.tc.paywall

import com.solrotix.billing.utils.PaywallClientInterfaceContract
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.droid.tc.analytics.NavMethodType
import com.solrotix.droid.tc.control.Controller

class PaywallAccountLinkActivityListener : PaywallClientInterfaceContract.AccountLinkActivityListener {
    override fun onStart() {
        // The page view reports the nav method stored now, before onStop overwrites it.
        AnalyticsHelper.buildLinkAccountPage(Controller.getInstance().analyticsData.navMethod.value)
    }
    override fun onStop() {
        // Events read after leaving the link page report arrival from link account.
        Controller.getInstance().analyticsData.navMethod = NavMethodType.NAVMETHOD_ESPN_LINK_ACCOUNT
    }
    override fun onGoToMvpdLogin() { /* Not required as of now. */
    }
    override fun onDoAccountLink() { /* Not required as of now. */
    }
    override fun onTrackABTestSuccess() { /* Not required as of now. */
    }
    override fun onTurnOnNotification() { /* Not required as of now. */
    }
}
