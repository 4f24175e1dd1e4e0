/*
 * Exposes a BaseUserEntitlementManager's entitlement ids as Entitlement sets through a
 * BehaviorSubject. The subject starts empty and is fed from construction on, and both queries read
 * it.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.entitlement.Entitlement
import com.evtetec.entitlement.EntitlementRepository
import com.solrotix.billing.BaseUserEntitlementManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class TcEntitlementRepository(userEntitlementManager: BaseUserEntitlementManager) :
    EntitlementRepository<Entitlement> {

    private val entitlementsSubject = BehaviorSubject.createDefault<Set<String>>(emptySet())

    init {
        // Mirror the manager's entitlement ids into the subject.
        userEntitlementManager.getEntitlements().subscribe(entitlementsSubject)
    }

    override fun observeEntitlements(): Observable<Set<Entitlement>> {
        return entitlementsSubject.hide()
            .map { entitlementSet -> entitlementSet.map { Entitlement(it) }.toSet() }
    }

    override fun isEntitled(): Single<Boolean> {
        // first(emptySet()) takes the subject's current value, so before the manager emits
        // anything this yields false.
        return observeEntitlements().first(emptySet()).map { it.isNotEmpty() }
    }
}
