/*
 * Holds the current purchases in memory: addPurchases merges new entries while restorePurchases
 * replaces the whole set, and both then push the set to a snapshot relay and to the update relay
 * that observePurchases exposes.
 */
package com.evtetec.purchase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the current purchases and publishes them to observers through relays.
 */
class PurchaseStateStore : PurchaseCallback<FentatiaPurchase>,
    PurchaseRecordSource<FentatiaPurchase> {

    /**
     * The relays receive this same mutable instance, so a set already delivered to an observer
     * changes with later adds and restores.
     */
    private val purchases = mutableSetOf<FentatiaPurchase>()

    /**
     * Replays the most recent set to each new subscriber.
     */
    private val purchasesSnapshot = BehaviorRelay.create<Set<FentatiaPurchase>>()

    private val purchaseUpdates = PublishRelay.create<Set<FentatiaPurchase>>()
    private val failures = PublishRelay.create<PurchaseEvent2.PurchaseFailure>()

    private val disposables = CompositeDisposable()

    override fun observePurchases(): Observable<Set<FentatiaPurchase>> {
        return purchaseUpdates.hide()
    }

    override fun observeFailures(): Observable<PurchaseEvent2.PurchaseFailure> {
        return failures.hide()
    }

    fun addPurchases(newPurchases: Set<FentatiaPurchase>) {
        purchases += newPurchases
        purchasesSnapshot.accept(purchases)
        purchaseUpdates.accept(purchases)
    }

    fun restorePurchases(restoredPurchases: Set<FentatiaPurchase>) {
        purchases.clear()
        purchases += restoredPurchases
        purchasesSnapshot.accept(purchases)
        purchaseUpdates.accept(purchases)
    }
}
