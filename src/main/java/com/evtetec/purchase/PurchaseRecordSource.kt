package com.evtetec.purchase

import io.reactivex.Observable

/**
 * Publishes the purchases held for the user and the failures met while recording them.
 */
interface PurchaseRecordSource<out P : PurchaseRecord> {
    fun observePurchases(): Observable<out Set<P>>
    fun observeFailures(): Observable<PurchaseEvent2.PurchaseFailure>

    /**
     * The purchases that became active: every set the source publishes.
     */
    fun observeActivatedPurchases(): Observable<out Set<P>> = observePurchases()

    /**
     * The failures to activate a purchase.
     */
    fun observeActivationErrors(): Observable<PurchaseEvent2.PurchaseFailure> = observeFailures()
}
