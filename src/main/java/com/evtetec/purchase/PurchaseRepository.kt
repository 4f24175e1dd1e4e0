package com.evtetec.purchase

import io.reactivex.Observable

/**
 * Holds the user's purchases and publishes the whole held set on each change.
 */
interface PurchaseRepository<P : PurchaseRecord> : PurchaseCallback<P> {
    fun purchases(): Observable<Set<P>>
    fun acknowledge(purchases: Set<P>)
    fun cleanup()
}
