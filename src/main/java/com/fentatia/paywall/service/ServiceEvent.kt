/*
 * Sealed set of events that the paywall service emits to report billing progress. They run from
 * market connection through product retrieval, purchase, consumption, redemption and restore, plus
 * typed errors. Because the class is sealed, a when over it can cover every case without an else
 * branch.
 */
package com.fentatia.paywall.service

import com.jalvivik.iap.CalvetraIAPProduct
import com.jalvivik.iap.IapResult
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.sdk.purchase.AccessStatus

sealed class ServiceEvent {

    class MarketConnected : ServiceEvent()

    class ProductsRetrieved(
            val availableProducts: Map<String, CalvetraIAPProduct>?
    ) : ServiceEvent()

    class PurchaseSuccess(val purchase: BaseIAPPurchase) : ServiceEvent()

    class PurchaseConsumed(val purchase: BaseIAPPurchase?) : ServiceEvent()

    class PurchaseConsumedFailed(val purchase: BaseIAPPurchase?) : ServiceEvent()

    class PurchaseAcknowledged(val purchase: BaseIAPPurchase?) : ServiceEvent()

    class PurchaseAcknowledgedFailed(val purchase: BaseIAPPurchase?) : ServiceEvent()

    class Cancelled : ServiceEvent()

    /**
     * Pairs an ErrorType with an optional message. ProductErrorConsumer sends SkuValidationFailed
     * with the SKU as the message and leaves throwable null.
     */
    class Error(
            val errorType: ErrorType,
            val message: String?,
            val throwable: Throwable? = null
    ) : ServiceEvent()

    class QueryProductsFailed(val result: IapResult) : ServiceEvent()

    class RedemptionCompleted(
            val accessStatus: AccessStatus,
            val purchase: BaseIAPPurchase
    ) : ServiceEvent()

    class RedemptionFailed(
            val exception: Throwable,
            val result: IapResult,
            val purchase: BaseIAPPurchase
    ) : ServiceEvent()

    class PurchaseRestored(
            val accessStatus: AccessStatus?,
            val purchases: Map<String, BaseIAPPurchase>
    ) : ServiceEvent()

    class PurchaseRestoredFailed(val throwable: Throwable) : ServiceEvent()
}
