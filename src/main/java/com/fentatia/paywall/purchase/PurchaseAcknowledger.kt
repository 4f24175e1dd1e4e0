package com.fentatia.paywall.purchase

import com.jalnovo.iap.BaseIAPPurchase

/**
 * Finishes a purchase with its store: acknowledging a subscription, consuming a one-time product.
 */
interface PurchaseAcknowledger {
    fun acknowledgePurchase(purchase: BaseIAPPurchase)

    fun consumePurchase(purchase: BaseIAPPurchase)
}
