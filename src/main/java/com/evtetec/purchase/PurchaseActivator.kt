package com.evtetec.purchase

import io.reactivex.Observable

/**
 * Activates purchases with the entitlement service and reports those activated and the failures.
 */
interface PurchaseActivator<P : PurchaseRecord> {
    fun activated(): Observable<Set<P>>
    fun errors(): Observable<PurchaseEvent.Error>
    fun activationError(purchases: Set<P>, throwable: Throwable?)
}
