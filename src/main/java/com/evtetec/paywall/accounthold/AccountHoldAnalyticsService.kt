/*
 * Sends account-hold analytics through a courier: a roadblock event carrying possibly null product
 * name and program data, and singleton events for dismissal and continuation.
 */
package com.evtetec.paywall.accounthold

import com.evtetec.courier.BaseCourier
import com.evtetec.paywall.accounthold.event.AccountHoldContinuedEvent
import com.evtetec.paywall.accounthold.event.AccountHoldDismissedEvent
import com.evtetec.paywall.accounthold.event.BaseAccountHoldRoadblockEvent

class AccountHoldAnalyticsService(private val courier: BaseCourier) {
    fun trackRoadblock(productName: String?, programData: String?) {
        courier.submit(BaseAccountHoldRoadblockEvent(productName, programData))
    }

    fun trackDismissed() {
        courier.submit(AccountHoldDismissedEvent)
    }

    fun trackContinued() {
        courier.submit(AccountHoldContinuedEvent)
    }
}
