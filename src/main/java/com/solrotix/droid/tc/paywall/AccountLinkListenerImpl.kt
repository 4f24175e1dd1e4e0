/*
 * Account-link listener that posts one "ESPN+ - Link Account Success" analytics event, tagged with
 * the current navigation method, the first time linking completes. The error and start callbacks
 * do nothing.
 */
package com.solrotix.droid.tc.paywall

import com.solrotix.billing.utils.PaywallClientInterfaceContract
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.droid.tc.analytics.events.AnalyticsEvent
import com.solrotix.droid.tc.analytics.events.AnalyticsEventQueue
import com.solrotix.droid.tc.control.Controller
import java.util.concurrent.atomic.AtomicBoolean

class AccountLinkListenerImpl : PaywallClientInterfaceContract.AccountLinkListener {
    /**
     * Once set to true, later completions post no event, and nothing in this class resets it.
     */
    val isAccountLinkTracked = AtomicBoolean()

    override fun onLinkSubscriptionsComplete() {
        if (!isAccountLinkTracked.get()) {
            isAccountLinkTracked.set(true)
            AnalyticsEventQueue.INSTANCE.post(
                AnalyticsHelper.buildAnalyticsEvent(
                    "ESPN+ - Link Account Success",
                    Controller.getInstance().analyticsData.navMethod.value
                ) as AnalyticsEvent
            )
        }
    }

    override fun onLinkSubscriptionsError(throwable: Throwable?) {
    }

    override fun onLinkSubscriptionsWithAccountStart() {
    }
}
