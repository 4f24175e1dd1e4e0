package com.calvetra.iap

import android.app.Activity
import androidx.annotation.IntDef
import com.jalnovo.iap.BaseIAPPurchase
import kotlin.annotation.AnnotationRetention

/**
 * Generic wrapper around in-app billing market implementation.
 */
interface Market {

    /**
     * These are const vals, so their values are inlined into callers at compile time. Renumbering
     * one needs every dependent recompiled, and any code already stored keeps the old meaning.
     */
    companion object {
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_OK = 0
        @MarketResponseCode
        const val BILLING_RESPONSE_SETUP_FAILED = 1
        @MarketResponseCode
        const val BILLING_RESPONSE_QUERY_PRODUCT_FAILED = 2
        @MarketResponseCode
        const val BILLING_RESPONSE_QUERY_PURCHASE_FAILED = 3
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 4
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 5
        @MarketResponseCode
        const val BILLING_RESPONSE_PURCHASE_FAILED = 6
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_ERROR = 8
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_USER_CANCELED = 9
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_FEATURE_NOT_SUPPORTED = 10
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_SETUP_PREVIOUSLY = 11
        /**
         * Acknowledge and consume report their own success codes (12 and 14), separate from
         * RESULT_OK (0). A check for 0 alone counts them as something else.
         */
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_PURCHASE_ACKNOWLEDGE_SUCCESS = 12
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_PURCHASE_ACKNOWLEDGE_FAILED = 13
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_PURCHASE_CONSUME_SUCCESS = 14
        @MarketResponseCode
        const val BILLING_RESPONSE_RESULT_PURCHASE_CONSUME_FAILED = 15

        /**
         * This constant has no MarketResponseCode annotation and is absent from the IntDef list.
         * The -1 therefore sits outside the set that lint accepts for annotated parameters.
         */
        const val BILLING_RESPONSE_UNKNOWN = -1
    }

    /**
     * The in-app billing markets.
     */
    enum class MarketType {
        GOOGLE,
        AMAZON
    }

    /**
     * Returns whether the market client is ready to accept requests.
     */
    val isReady: Boolean

    /**
     * Sets the listener for client results.
     * <p>
     *     The client instance should be safely cleaned up using the [cleanup] method.
     * </p>
     * @throws IllegalStateException if this method is called during or after [cleanup].
     */
    @Throws(IllegalStateException::class)
    fun setup(activity: Activity, listener: CalvetraIAPListener)

    /**
     * Request details of the products we are selling.
     */
    fun queryProducts(skus: List<String>)

    /**
     * Query for updates on active purchases.
     */
    fun queryPurchases()

    /**
     * Query for history of created subscriptions.
     */
    fun queryPurchaseHistory()

    /**
     * Triggers a purchase request for a product from the market.
     */
    fun purchase(activity: Activity, sku: String)

    /**
     * Upgrade an existing purchase with new purchase token
     */
    fun upgradePurchase(activity: Activity, sku: String, oldSku: String, purchaseToken: String)

    /**
     * Acknowledge a non-consumable purchase with the market.
     */
    fun acknowledgePurchase(calvetraPurchase: BaseIAPPurchase)

    /**
     * Consume a non-acknowledged purchase with the market.
     */
    fun consumePurchase(calvetraPurchase: BaseIAPPurchase)

    /**
     * Once done with this client, call this method to clean up and shutdown any internal clients.
     */
    fun cleanup()

    /**
     * Defines the acceptable IAP response codes.
     */
    @IntDef(
        BILLING_RESPONSE_RESULT_OK,
        BILLING_RESPONSE_SETUP_FAILED,
        BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
        BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE,
        BILLING_RESPONSE_PURCHASE_FAILED,
        BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED,
        BILLING_RESPONSE_RESULT_ERROR,
        BILLING_RESPONSE_RESULT_USER_CANCELED,
        BILLING_RESPONSE_RESULT_FEATURE_NOT_SUPPORTED,
        BILLING_RESPONSE_RESULT_SETUP_PREVIOUSLY,
        BILLING_RESPONSE_RESULT_PURCHASE_ACKNOWLEDGE_SUCCESS,
        BILLING_RESPONSE_RESULT_PURCHASE_ACKNOWLEDGE_FAILED,
        BILLING_RESPONSE_RESULT_PURCHASE_CONSUME_SUCCESS,
        BILLING_RESPONSE_RESULT_PURCHASE_CONSUME_FAILED
    )
    /**
     * SOURCE retention keeps the annotation only for compile-time and lint checks. At runtime the
     * codes are plain Ints with no range enforcement.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class MarketResponseCode
}
