package com.fentatia.paywall.dagger

import com.jalnovo.iap.BaseIAPPurchase

/**
 * Gives the store's pay token of a purchase, for redeeming it with the SDK; null when the purchase is
 * not of this provider's store.
 */
interface PurchaseTokenProvider {
    fun purchaseToken(purchase: BaseIAPPurchase): String?
}
