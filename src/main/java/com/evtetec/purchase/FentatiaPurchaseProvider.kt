/*
 * Adapts the Fentatia paywall SDK to PurchaseProvider. connect must run first: it builds the SDK
 * provider, subscribes to its service events and pushes each translated PurchaseEvent2 into the
 * relay that observeResults shares. purchase, restore and queryProducts only forward to the SDK,
 * so their outcomes come back later as events. Restored and acknowledged purchases are written to
 * the store before being published.
 */
package com.evtetec.purchase

import android.app.Activity
import com.fentatia.paywall.FentatiaPaywallProvider
import com.fentatia.paywall.service.ServiceEvent
import com.evtetec.log.LogRouter
import com.evtetec.purchase.PurchaseEvent2.ProductsRetrieved
import com.evtetec.purchase.PurchaseEvent2.PurchaseAcknowledged
import com.evtetec.purchase.PurchaseEvent2.PurchaseCancelled
import com.evtetec.purchase.PurchaseEvent2.PurchaseCompleted
import com.evtetec.purchase.PurchaseEvent2.PurchaseFailure
import com.evtetec.purchase.PurchaseEvent2.PurchaseStarted
import com.evtetec.purchase.PurchaseEvent2.PurchasesRestored
import com.evtetec.purchase.PurchaseEvent2.RedemptionCompleted
import com.jalvivik.iap.google.GoogleIAPPurchase
import com.jalnovo.sdk.Session
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FentatiaPurchaseProvider(
    val bamSession: Session,
    private val currency: Set<String>,
    private val repository: PurchaseStateStore
) : PurchaseProvider<FentatiaProduct> {

    /**
     * Set only in connect, so calling any other method before connect throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paywallProvider: FentatiaPaywallProvider
    /**
     * A publish relay keeps no history, so events sent before a subscriber attaches are lost, and
     * it never passes an error on.
     */
    private val resultRelay: PublishRelay<PurchaseEvent2> = PublishRelay.create()
    /**
     * Once cleanup disposes this container, anything added later is disposed at once, so a connect
     * after cleanup delivers no events.
     */
    private val disposables = CompositeDisposable()

    override fun connect(activity: Activity) {

        paywallProvider = FentatiaPaywallProvider.Builder(bamSession)
            .with(currency)
            .connect(activity)


        // On an upstream error the handler only logs; the subscription then ends and no further
        // events reach the relay.
        connectPurchaseEvents()
            .subscribe({ resultRelay.accept(it) }, { e ->
                LogRouter.firstChannel.log("Commerce error - connectPurchaseEvents(): ${e.message}")
            })
            .addTo(disposables)
    }

    override fun cleanup() {
        paywallProvider.cleanUp()
        disposables.dispose()
    }


    override fun restore() = paywallProvider.restore()


    override fun purchase(
        activity: Activity,
        product: FentatiaProduct
    ) {

        resultRelay.accept(PurchaseStarted(product))

        paywallProvider.purchase(product.calvetraIAPProduct)

    }

    override fun queryProducts(skus: List<String>) {
        paywallProvider.queryProducts(skus)
    }

    override fun observeResults(): Observable<PurchaseEvent2> = resultRelay.share()

    /**
     * PurchaseCompleted serves as a drop marker: every branch returning it is removed by the final
     * filter, so observers never receive it from here.
     */
    private fun connectPurchaseEvents(): Observable<PurchaseEvent2> =
        paywallProvider.getPurchaseEvents()
            .map { ex ->
                when (ex) {
                    is ServiceEvent.PurchaseSuccess -> {
                        // A success only starts acknowledgement; its outcome returns later through
                        // the PurchaseAcknowledged or PurchaseAcknowledgedFailed branch.
                        paywallProvider.acknowledgePurchase(ex.purchase)
                        PurchaseCompleted


                    }
                    is ServiceEvent.PurchaseRestored -> {
                        // A null access status or purchase list yields an empty set, which
                        // restorePurchases then uses to empty the store.
                        val restoredPurchases = ex.accessStatus?.purchases.orEmpty()
                            .map {
                                FentatiaPurchase(it.productId)
                            }.toMutableSet()
                        repository.restorePurchases(restoredPurchases)
                        PurchasesRestored(restoredPurchases)
                    }

                    is ServiceEvent.PurchaseAcknowledged -> {
                        val purchaseToken = ex.getAcknowledgedToken()
                        // A null purchase or sku list gives an empty product id; only the first
                        // sku is used.
                        val fentatiaPurchase =
                            FentatiaPurchase(
                                ex.purchase?.skus?.first().orEmpty(),
                                purchaseToken
                            )
                        // Merged into the existing set, unlike a restore, which replaces it.
                        repository.addPurchases(setOf(fentatiaPurchase))
                        PurchaseAcknowledged(setOf(fentatiaPurchase))
                    }
                    is ServiceEvent.PurchaseAcknowledgedFailed ->
                        PurchaseFailure("Failed to acknowledge purchase of ${ex.purchase?.skus?.first()}")
                    is ServiceEvent.PurchaseRestoredFailed -> PurchaseFailure(
                        "Failed to restore purchase",
                        ex.throwable
                    )
                    is ServiceEvent.RedemptionFailed -> PurchaseFailure(
                        "Failed to redeem purchase: ${ex.purchase.skus?.first()}"
                    )
                    is ServiceEvent.Cancelled -> PurchaseCancelled
                    is ServiceEvent.ProductsRetrieved -> ProductsRetrieved(
                        ex.availableProducts?.values.orEmpty().map { calvetraProduct ->
                            FentatiaProduct(calvetraProduct.productId, calvetraProduct)
                        }.toMutableSet()
                    )
                    is ServiceEvent.Error -> PurchaseFailure(ex.message ?: "")
                    is ServiceEvent.PurchaseConsumed,
                    is ServiceEvent.PurchaseConsumedFailed,
                    is ServiceEvent.MarketConnected,
                    is ServiceEvent.QueryProductsFailed -> {
                        // Consumption results, market connection and failed product queries map to
                        // the drop marker, so they produce no event.
                        PurchaseCompleted
                    }
                    is ServiceEvent.RedemptionCompleted -> RedemptionCompleted
                }
            }.filter { it !is PurchaseCompleted }

    /**
     * Yields the Google order id as the token, and an empty string for any other purchase type.
     */
    private fun ServiceEvent.PurchaseAcknowledged.getAcknowledgedToken(): String {
        return when (purchase) {
            is GoogleIAPPurchase -> purchase.orderId
            else -> ""
        }
    }
}
