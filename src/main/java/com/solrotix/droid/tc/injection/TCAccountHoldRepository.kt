/*
 * Implements AccountHoldRepository by forwarding the entitlement manager's has-subscriptions
 * observable unchanged as the on-hold stream.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.entitlement.AccountHoldRepository
import com.solrotix.billing.BaseUserEntitlementManager

import io.reactivex.Observable

class TCAccountHoldRepository(
        private val userEntitlementManager: BaseUserEntitlementManager
) : AccountHoldRepository {
    override fun onHold(): Observable<Boolean> {
        return userEntitlementManager.observeHasSubscriptions()
    }
}
