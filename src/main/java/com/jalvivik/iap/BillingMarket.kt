package com.jalvivik.iap

import android.app.Activity
import com.jalnovo.iap.BaseIAPPurchase

/**
 * An in-app billing market: results of every call arrive at the [PurchaseListener] given to
 * [connect].
 */
interface BillingMarket {

    /**
     * Connects to the market; the listener then receives the setup result and the purchases the
     * user owns.
     */
    fun connect(activity: Activity, listener: PurchaseListener)

    /**
     * Stops delivering results to the listener.
     */
    fun release()

    fun queryProducts(skus: List<String>)

    /**
     * Starts the market's purchase flow for a new subscription or product.
     */
    fun subscribeProduct(activity: Activity, sku: String, obfuscatedAccountId: String?)

    /**
     * Starts the purchase flow replacing the purchase holding [purchaseToken].
     */
    fun purchaseProduct(activity: Activity, sku: String, purchaseToken: String, obfuscatedAccountId: String?)

    fun acknowledgePurchase(baseIAPPurchase: BaseIAPPurchase)

    fun consumePurchase(baseIAPPurchase: BaseIAPPurchase)

    /**
     * Ends the market connection.
     */
    fun cleanup()
}
