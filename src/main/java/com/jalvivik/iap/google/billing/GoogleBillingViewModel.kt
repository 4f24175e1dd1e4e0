package com.jalvivik.iap.google.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.calvetra.iap.Market
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.IapProductType
import com.jalvivik.iap.IapProduct
import com.jalvivik.iap.IapResult
import com.jalvivik.iap.MarketOptions
import com.jalvivik.iap.PurchaseListener
import com.jalvivik.iap.google.GoogleIAPPurchase
import java.util.concurrent.ConcurrentHashMap

/**
 * Google Play billing for one activity: holds the [BillingClient] connection and reports every
 * result to the [PurchaseListener], with the response codes of [Market].
 *
 * Requests made before the connection is set up wait for it. A lost connection is retried
 * [MarketOptions.connectionRetryCount] times before the listener hears
 * [PurchaseListener.onIabDisconnected].
 */
internal class GoogleBillingViewModel(
    application: Application,
    private val options: MarketOptions
) : AndroidViewModel(application), PurchasesUpdatedListener, BillingClientStateListener {

    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    @Volatile
    private var listener: PurchaseListener? = null

    private var connecting = false
    private var connectionRetries = 0
    private var cleanedUp = false

    /**
     * Requests waiting for the connection, run in order once it is set up.
     */
    private val pendingRequests = ArrayList<() -> Unit>()

    /**
     * Details of every product queried so far, by product id; the purchase flow needs them.
     */
    private val productDetails = ConcurrentHashMap<String, ProductDetails>()

    val isReady: Boolean
        get() = billingClient.isReady

    /**
     * Sets the listener and connects. When already connected, the listener hears the setup result
     * and the owned purchases at once.
     */
    fun setPurchaseListener(listener: PurchaseListener) {
        this.listener = listener
        if (billingClient.isReady) {
            listener.onIabSetupFinished(IapResult(Market.BILLING_RESPONSE_RESULT_OK, "Billing client ready"))
            queryPurchases()
        } else {
            connect()
        }
    }

    fun release() {
        listener = null
    }

    fun cleanup() {
        synchronized(pendingRequests) {
            cleanedUp = true
            pendingRequests.clear()
        }
        billingClient.endConnection()
    }

    override fun onCleared() {
        cleanup()
    }

    fun productDetailsFor(sku: String): ProductDetails? = productDetails[sku]

    // region connection

    private fun connect() {
        synchronized(pendingRequests) {
            if (connecting || cleanedUp) return
            connecting = true
        }
        billingClient.startConnection(this)
    }

    private fun whenReady(request: () -> Unit) {
        if (billingClient.isReady) {
            request()
            return
        }
        synchronized(pendingRequests) {
            if (cleanedUp) return
            pendingRequests.add(request)
        }
        connect()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val requests = synchronized(pendingRequests) {
            connecting = false
            ArrayList(pendingRequests).also { pendingRequests.clear() }
        }
        val ok = billingResult.responseCode == BillingResponseCode.OK
        val code = when {
            ok -> Market.BILLING_RESPONSE_RESULT_OK
            billingResult.responseCode == BillingResponseCode.BILLING_UNAVAILABLE ->
                Market.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE
            else -> Market.BILLING_RESPONSE_SETUP_FAILED
        }
        listener?.onIabSetupFinished(IapResult(code, billingResult.debugMessage))
        if (ok) {
            connectionRetries = 0
            requests.forEach { it() }
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        synchronized(pendingRequests) {
            connecting = false
            if (cleanedUp) return
        }
        if (connectionRetries < options.connectionRetryCount) {
            connectionRetries++
            connect()
        } else {
            listener?.onIabDisconnected()
        }
    }

    // endregion

    // region products

    /**
     * Looks the products up as subscriptions, then the rest as one-time products, and reports them
     * together, keyed by product id.
     */
    fun queryProducts(skus: List<String>) = whenReady {
        queryProductDetails(ProductType.SUBS, skus) { subsResult, subscriptions ->
            val rest = skus - subscriptions.map { it.productId }.toSet()
            if (subsResult.responseCode != BillingResponseCode.OK || rest.isEmpty()) {
                reportProducts(subsResult, subscriptions)
            } else {
                queryProductDetails(ProductType.INAPP, rest) { inAppResult, inApp ->
                    reportProducts(inAppResult, subscriptions + inApp)
                }
            }
        }
    }

    private fun queryProductDetails(
        productType: String,
        skus: List<String>,
        callback: (BillingResult, List<ProductDetails>) -> Unit
    ) {
        val products = skus.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { result, details -> callback(result, details) }
    }

    private fun reportProducts(result: BillingResult, details: List<ProductDetails>) {
        details.forEach { productDetails[it.productId] = it }
        val code = if (result.responseCode == BillingResponseCode.OK) {
            Market.BILLING_RESPONSE_RESULT_OK
        } else {
            Market.BILLING_RESPONSE_QUERY_PRODUCT_FAILED
        }
        val products = details.mapNotNull { it.toIapProduct() }.associateBy { it.sku }
        listener?.onQueryProductsFinished(IapResult(code, result.debugMessage), products)
    }

    // endregion

    // region purchases

    /**
     * Starts the purchase flow for a product queried before; [upgrade] names the purchase it
     * replaces.
     */
    fun launchBillingFlow(
        activity: Activity,
        sku: String,
        upgrade: FullscreenResult? = null,
        obfuscatedAccountId: String? = null
    ) {
        val details = productDetails[sku]
        if (details == null) {
            listener?.onPurchasesCompleted(
                IapResult(Market.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE, "Product $sku was not queried"),
                null
            )
            return
        }
        whenReady {
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .apply { details.offer()?.offerToken?.let { setOfferToken(it) } }
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .apply {
                    obfuscatedAccountId?.let { setObfuscatedAccountId(it) }
                    upgrade?.let {
                        setSubscriptionUpdateParams(
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(it.purchaseToken)
                                .build()
                        )
                    }
                }
                .build()
            val result = billingClient.launchBillingFlow(activity, flowParams)
            if (result.responseCode != BillingResponseCode.OK) {
                listener?.onPurchasesCompleted(IapResult(purchaseCode(result), result.debugMessage), null)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val iapPurchases = purchases?.map { it.toIapPurchase(productTypeOf(it.products)) }
        listener?.onPurchasesCompleted(IapResult(purchaseCode(billingResult), billingResult.debugMessage), iapPurchases)
        @Suppress("DEPRECATION")
        if (options.autoAcknowledge && billingResult.responseCode == BillingResponseCode.OK) {
            iapPurchases
                ?.filter { !it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ?.forEach { acknowledgePurchase(it) }
        }
    }

    /**
     * Reports the purchases the user owns, subscriptions and one-time products, keyed by product id.
     */
    fun queryPurchases() = whenReady {
        queryPurchases(ProductType.SUBS) { subsResult, subscriptions ->
            queryPurchases(ProductType.INAPP) { inAppResult, inApp ->
                val failed = listOf(subsResult, inAppResult).firstOrNull { it.responseCode != BillingResponseCode.OK }
                val code = if (failed == null) {
                    Market.BILLING_RESPONSE_RESULT_OK
                } else {
                    Market.BILLING_RESPONSE_QUERY_PURCHASE_FAILED
                }
                val owned = (subscriptions + inApp).associateBy { it.sku }
                listener?.onQueryPurchasesFinished(IapResult(code, (failed ?: inAppResult).debugMessage), owned)
            }
        }
    }

    private fun queryPurchases(productType: String, callback: (BillingResult, List<GoogleIAPPurchase>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            callback(result, purchases.map { it.toIapPurchase(productTypeOf(productType)) })
        }
    }

    /**
     * Reports the latest purchase of each subscription the user ever made, keyed by product id.
     */
    fun queryPurchaseHistory(callback: (IapResult, Map<String, BaseIAPPurchase>) -> Unit) = whenReady {
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(ProductType.SUBS).build()
        billingClient.queryPurchaseHistoryAsync(params) { result, records ->
            val code = if (result.responseCode == BillingResponseCode.OK) {
                Market.BILLING_RESPONSE_RESULT_OK
            } else {
                Market.BILLING_RESPONSE_QUERY_PURCHASE_FAILED
            }
            val history = records.orEmpty().map { it.toIapPurchase() }.associateBy { it.sku }
            callback(IapResult(code, result.debugMessage), history)
        }
    }

    fun acknowledgePurchase(purchase: BaseIAPPurchase) {
        val token = purchaseToken(purchase)
        if (token == null) {
            listener?.onPurchaseAcknowledgeFinished(
                IapResult(Market.BILLING_RESPONSE_RESULT_PURCHASE_ACKNOWLEDGE_FAILED, "Not a Google purchase"),
                purchase
            )
            return
        }
        whenReady {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
            billingClient.acknowledgePurchase(params) { result ->
                val code = if (result.responseCode == BillingResponseCode.OK) {
                    Market.BILLING_RESPONSE_RESULT_PURCHASE_ACKNOWLEDGE_SUCCESS
                } else {
                    Market.BILLING_RESPONSE_RESULT_PURCHASE_ACKNOWLEDGE_FAILED
                }
                listener?.onPurchaseAcknowledgeFinished(IapResult(code, result.debugMessage), purchase)
            }
        }
    }

    fun consumePurchase(purchase: BaseIAPPurchase) {
        val token = purchaseToken(purchase)
        if (token == null) {
            listener?.onPurchaseConsumeFinished(
                IapResult(Market.BILLING_RESPONSE_RESULT_PURCHASE_CONSUME_FAILED, "Not a Google purchase"),
                purchase
            )
            return
        }
        whenReady {
            val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
            billingClient.consumeAsync(params) { result, _ ->
                val code = if (result.responseCode == BillingResponseCode.OK) {
                    Market.BILLING_RESPONSE_RESULT_PURCHASE_CONSUME_SUCCESS
                } else {
                    Market.BILLING_RESPONSE_RESULT_PURCHASE_CONSUME_FAILED
                }
                listener?.onPurchaseConsumeFinished(IapResult(code, result.debugMessage), purchase)
            }
        }
    }

    // endregion

    // region mapping

    private fun productTypeOf(products: List<String>): IapProductType =
        productDetails[products.firstOrNull()]?.productType?.let { productTypeOf(it) } ?: IapProductType.UNKNOWN

    private fun Purchase.toIapPurchase(productType: IapProductType) = GoogleIAPPurchase(
        skus = products,
        originalJson = originalJson,
        developerPayload = developerPayload,
        signature = signature,
        token = purchaseToken,
        packageName = packageName,
        isAcknowledged = isAcknowledged,
        purchaseTime = purchaseTime,
        orderId = orderId.orEmpty(),
        purchaseState = purchaseState,
        productType = productType
    )

    /**
     * History records carry no order, state or acknowledgement; they are past, settled purchases.
     */
    private fun PurchaseHistoryRecord.toIapPurchase() = GoogleIAPPurchase(
        skus = products,
        originalJson = originalJson,
        developerPayload = developerPayload,
        signature = signature,
        token = purchaseToken,
        packageName = getApplication<Application>().packageName,
        isAcknowledged = true,
        purchaseTime = purchaseTime,
        orderId = "",
        purchaseState = Purchase.PurchaseState.PURCHASED,
        productType = IapProductType.SUBSCRIPTION
    )

    // endregion

    companion object {

        internal fun productTypeOf(productType: String): IapProductType = when (productType) {
            ProductType.SUBS -> IapProductType.SUBSCRIPTION
            ProductType.INAPP -> IapProductType.ENTITLED
            else -> IapProductType.UNKNOWN
        }

        /**
         * The [Market] code of a purchase flow result.
         */
        internal fun purchaseCode(result: BillingResult): Int = when (result.responseCode) {
            BillingResponseCode.OK -> Market.BILLING_RESPONSE_RESULT_OK
            BillingResponseCode.USER_CANCELED -> Market.BILLING_RESPONSE_RESULT_USER_CANCELED
            BillingResponseCode.ITEM_ALREADY_OWNED -> Market.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED
            BillingResponseCode.ITEM_UNAVAILABLE -> Market.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE
            BillingResponseCode.BILLING_UNAVAILABLE -> Market.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> Market.BILLING_RESPONSE_RESULT_FEATURE_NOT_SUPPORTED
            else -> Market.BILLING_RESPONSE_PURCHASE_FAILED
        }

        /**
         * The purchase token of a Google purchase of either market, or null.
         */
        internal fun purchaseToken(purchase: BaseIAPPurchase): String? = when (purchase) {
            is GoogleIAPPurchase -> purchase.token
            is com.calvetra.iap.google.GoogleIAPPurchase -> purchase.token
            else -> null
        }

        /**
         * The offer a purchase of this product buys: the base plan of a subscription (its first
         * offer when every offer has an id), nothing for a one-time product.
         */
        internal fun ProductDetails.offer(): ProductDetails.SubscriptionOfferDetails? =
            subscriptionOfferDetails?.let { offers -> offers.firstOrNull { it.offerId == null } ?: offers.firstOrNull() }

        /**
         * The product with the price that recurs (the last pricing phase of its offer), or null
         * when the product has no price.
         */
        internal fun ProductDetails.toIapProduct(): IapProduct? {
            val type = productTypeOf(productType)
            val oneTime = oneTimePurchaseOfferDetails
            val phase = offer()?.pricingPhases?.pricingPhaseList?.lastOrNull()
            return when {
                phase != null -> IapProduct(
                    productId, type, name, phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode
                )
                oneTime != null -> IapProduct(
                    productId, type, name, oneTime.formattedPrice, oneTime.priceAmountMicros, oneTime.priceCurrencyCode
                )
                else -> null
            }
        }
    }
}
