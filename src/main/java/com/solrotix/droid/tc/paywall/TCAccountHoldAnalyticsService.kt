/*
 * Forwards account-hold analytics from the billing library to AnalyticsHelper. Each event carries
 * the current navigation method from the shared analytics data.
 */
package com.solrotix.droid.tc.paywall

import com.solrotix.billing.accounthold.AccountHoldAnalyticsService
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.droid.tc.control.Controller

class TCAccountHoldAnalyticsService : AccountHoldAnalyticsService {

    override fun trackBaseAccountHoldRoadblockEvent( productName : String , programData : String ) {
        AnalyticsHelper.buildAccountHoldPageViewEvent(
            Controller.getInstance().analyticsData.navMethod.value,
            productName,
            programData
        )
    }

    override fun trackUpdateAccountPaymentFailEvent() {
        // Payment failure and success share one tracking call and differ only by the boolean:
        // false here, true below.
        AnalyticsHelper.trackUpdatePayment(false, Controller.getInstance().analyticsData.navMethod.value)
    }
    override fun trackUpdateAccountPaymentSuccessEvent() {
        AnalyticsHelper.trackUpdatePayment(true, Controller.getInstance().analyticsData.navMethod.value)
    }
}
