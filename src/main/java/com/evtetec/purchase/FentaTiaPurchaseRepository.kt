/*
 * Keeps an in-memory set of purchases and publishes it on relays. New purchases are merged in,
 * while restored ones replace the set. Both push the whole set to purchases(), which replays the
 * latest set to new subscribers, and to activated(), which does not. An activation failure emits
 * an error and drops those purchases without notifying either stream, so the change shows only
 * with the next batch.
 */
package com.evtetec.purchase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class FentaTiaPurchaseRepository : PurchaseRepository<FentatiaPurchase>, PurchaseActivator<FentatiaPurchase> {

    private val purchases: MutableSet<FentatiaPurchase> = mutableSetOf()
    private val events: BehaviorRelay<Set<FentatiaPurchase>> = BehaviorRelay.create()
    private val activations: PublishRelay<Set<FentatiaPurchase>> = PublishRelay.create()
    private val activationErrors: PublishRelay<PurchaseEvent.Error> = PublishRelay.create()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    internal fun newPurchases(newPurchases: Set<FentatiaPurchase>) {
        purchases += newPurchases
        events.accept(purchases)
        activations.accept(purchases)
    }

    internal fun restoredPurchases(restoredPurchases: Set<FentatiaPurchase>) {
        // Clearing first drops purchases absent from the restore, e.g. {A,B} restored as {B}
        // leaves {B}.
        purchases.clear()
        purchases += restoredPurchases
        events.accept(purchases)
        activations.accept(purchases)
    }

    private fun removePurchases(restoredPurchases: Set<FentatiaPurchase>) {
        this.purchases -= restoredPurchases
    }

    override fun purchases(): Observable<Set<FentatiaPurchase>> = events.hide()

    override fun acknowledge(purchases: Set<FentatiaPurchase>) {
        // Emits only the given set, not the stored one, and leaves purchases() untouched.
        activations.accept(purchases)
    }

    override fun errors(): Observable<PurchaseEvent.Error> = activationErrors.hide()

    override fun activationError(purchases: Set<FentatiaPurchase>, throwable: Throwable?) {
        activationErrors.accept(PurchaseEvent.Error("Failed to activate purchase", throwable))
        removePurchases(purchases)
    }

    override fun activated(): Observable<Set<FentatiaPurchase>> = activations.hide()

    override fun cleanup() {
        compositeDisposable.dispose()
    }

}
