package com.calvetra.iap.google

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.Purchase
import com.calvetra.iap.CalvetraIAPListener
import com.calvetra.iap.CalvetraIAPProduct
import com.calvetra.iap.CalvetraIAPResult
import com.calvetra.iap.Market
import com.calvetra.iap.MarketOptions
import com.jalnovo.iap.BaseIAPPurchase
import com.jalvivik.iap.IapProduct
import com.jalvivik.iap.IapResult
import com.jalvivik.iap.PurchaseListener
import com.jalvivik.iap.google.billing.FullscreenResult
import com.jalvivik.iap.google.billing.GoogleBillingViewModel
import com.jalvivik.iap.google.billing.GoogleBillingViewModelFactory
import com.jalvivik.iap.google.GoogleIAPPurchase as BillingPurchase

/**
 * The Google Play [Market]: runs on the same billing view model as the Google billing market and
 * hands its results to the [CalvetraIAPListener] as Calvetra results, products and purchases.
 */
class GoogleMarket @JvmOverloads constructor(
    private val options: MarketOptions = MarketOptions.Default
) : Market {

    private var viewModel: GoogleBillingViewModel? = null
    private var currentAdapter: ListenerAdapter? = null
    private var cleanedUp = false

    override val isReady: Boolean
        get() = viewModel?.isReady == true

    override fun setup(activity: Activity, listener: CalvetraIAPListener) {
        check(!cleanedUp) { "This market has been cleaned up." }
        if (activity !is FragmentActivity) {
            throw IllegalStateException("You must use a FragmentActivity.")
        }
        val model = ViewModelProvider(activity, GoogleBillingViewModelFactory(options, activity.application))[GoogleBillingViewModel::class.java]
        val adapter = ListenerAdapter(listener, model)
        viewModel = model
        currentAdapter = adapter
        model.setPurchaseListener(adapter)
    }

    override fun queryProducts(skus: List<String>) {
        viewModel?.queryProducts(skus)
    }

    override fun queryPurchases() {
        viewModel?.queryPurchases()
    }

    override fun queryPurchaseHistory() {
        val model = viewModel ?: return
        val adapter = currentAdapter ?: return
        model.queryPurchaseHistory { result, history ->
            adapter.listener.onQueryPurchaseHistoryFinished(result.toCalvetra(), history.mapValues { toCalvetra(it.value) })
        }
    }

    override fun purchase(activity: Activity, sku: String) {
        viewModel?.launchBillingFlow(activity, sku)
    }

    override fun upgradePurchase(activity: Activity, sku: String, oldSku: String, purchaseToken: String) {
        viewModel?.launchBillingFlow(activity, sku, FullscreenResult(purchaseToken))
    }

    override fun acknowledgePurchase(calvetraPurchase: BaseIAPPurchase) {
        viewModel?.acknowledgePurchase(calvetraPurchase)
    }

    override fun consumePurchase(calvetraPurchase: BaseIAPPurchase) {
        viewModel?.consumePurchase(calvetraPurchase)
    }

    override fun cleanup() {
        cleanedUp = true
        viewModel?.release()
        viewModel?.cleanup()
        viewModel = null
        currentAdapter = null
    }

    /**
     * Turns the billing view model's results into the Calvetra listener's.
     */
    private inner class ListenerAdapter(
        val listener: CalvetraIAPListener,
        private val model: GoogleBillingViewModel
    ) : PurchaseListener {

        override fun onIabSetupFinished(result: IapResult) = listener.onIabSetupFinished(result.toCalvetra())

        override fun onIabDisconnected() = listener.onIabDisconnected()

        override fun onQueryProductsFinished(result: IapResult, products: Map<String, IapProduct>?) =
            listener.onQueryProductsFinished(
                result.toCalvetra(),
                products.orEmpty().mapValues { (sku, product) -> toCalvetra(product, model.productDetailsFor(sku)?.description) }
            )

        override fun onQueryPurchasesFinished(result: IapResult, purchases: Map<String, BaseIAPPurchase>?) =
            listener.onQueryPurchasesFinished(result.toCalvetra(), purchases.orEmpty().mapValues { toCalvetra(it.value) })

        override fun onPurchaseAcknowledgeFinished(result: IapResult, acknowledgedPurchase: BaseIAPPurchase) =
            listener.onPurchaseAcknowledgeFinished(result.toCalvetra(), acknowledgedPurchase)

        override fun onPurchaseConsumeFinished(result: IapResult, consumedPurchase: BaseIAPPurchase) =
            listener.onPurchaseConsumeFinished(result.toCalvetra(), consumedPurchase)

        override fun onPurchasesCompleted(result: IapResult, purchases: List<BaseIAPPurchase>?) =
            listener.onPurchasesCompleted(result.toCalvetra(), purchases.orEmpty().map { toCalvetra(it) })
    }

    internal companion object {

        fun IapResult.toCalvetra() = CalvetraIAPResult(responseCode, message)

        fun toCalvetra(product: IapProduct, description: String?): CalvetraIAPProduct =
            CalvetraIAPProduct.Builder(product.sku)
                .type(product.productType)
                .title(product.name.orEmpty())
                .description(description.orEmpty())
                .localisedPrice(product.localizedPrice)
                .priceAmountMicros(product.priceAmountMicros)
                .priceCurrencyCode(product.currency)
                .build()

        /**
         * A billing purchase as this market's purchase, one per product, with the purchase state
         * as one of the [GoogleIAPPurchase.State] codes.
         */
        fun toCalvetra(purchase: BaseIAPPurchase): BaseIAPPurchase {
            if (purchase !is BillingPurchase) return purchase
            return GoogleIAPPurchase(
                sku = purchase.sku,
                originalJson = purchase.originalJson,
                developerPayload = purchase.developerPayload,
                signature = purchase.signature,
                token = purchase.token,
                packageName = purchase.packageName,
                isAcknowledged = purchase.isAcknowledged,
                purchaseTime = purchase.purchaseTime,
                orderId = purchase.orderId,
                purchaseState = when (purchase.purchaseState) {
                    Purchase.PurchaseState.PENDING -> GoogleIAPPurchase.State.PENDING
                    Purchase.PurchaseState.PURCHASED -> GoogleIAPPurchase.State.PURCHASED
                    else -> GoogleIAPPurchase.State.UNSPECIFIED
                },
                productType = purchase.productType
            )
        }
    }
}
