/*
 * Adapts BaseUserEntitlementManager's string entitlements to EntitlementRepository and keeps the
 * latest set in a BehaviorSubject.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.entitlement.Entitlement
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.userIsEntitled
import com.solrotix.billing.BaseUserEntitlementManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TCEntitlementRepository(userEntitlementManager: BaseUserEntitlementManager) : EntitlementRepository<Entitlement> {

    /**
     * Starts empty, so observers see an empty set until the manager emits.
     */
    private val entitlementSubject = BehaviorSubject.createDefault<Set<String>>(emptySet())

    /**
     * An error or completion from getEntitlements is forwarded and ends the subject.
     */
    init {
        userEntitlementManager
            .getEntitlements()
            .subscribe(entitlementSubject)
    }

    /**
     * hide() keeps callers from casting back to the subject.
     */
    override fun observeEntitlements(): Observable<Set<Entitlement>> = entitlementSubject
        .hide()
        .map { entitlementSet -> entitlementSet.map { Entitlement(it) }.toSet() }

    override fun isEntitled() = userIsEntitled()
}
