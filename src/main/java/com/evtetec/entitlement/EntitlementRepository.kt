/*
 * Streams entitlement sets of one Entitlement2 subtype and answers a one-shot entitlement check.
 */
package com.evtetec.entitlement

import io.reactivex.Observable
import io.reactivex.Single

interface EntitlementRepository<E : Entitlement2> {
    fun observeEntitlements(): Observable<Set<E>>
    fun isEntitled(): Single<Boolean>
}
