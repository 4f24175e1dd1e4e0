/*
 * Exposes the entitlement manager's subscription stream through the EntitlementStatusSource
 * interface.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.entitlement.EntitlementStatusSource
import com.solrotix.billing.BaseUserEntitlementManager
import io.reactivex.Observable

// Adapts BaseUserEntitlementManager to the EntitlementStatusSource interface
class UserEntitlementAdapter(val userEntitlementManager: BaseUserEntitlementManager): EntitlementStatusSource {
    /**
     * Returns the manager's observeHasSubscriptions observable directly, with no mapping,
     * filtering or scheduling added.
     */
    override fun observeStatus(): Observable<Boolean> {
        return userEntitlementManager.observeHasSubscriptions()
    }
}
