package com.fentatia.paywall.redemption

import com.fentatia.paywall.purchase.RedemptionListener
import com.jalvivik.iap.IapResult
import com.jalnovo.iap.BaseIAPPurchase

/**
 * Redeems store purchases with the SDK; the answers go to the [RedemptionListener].
 */
interface RedemptionDelegate {

    fun setRedemptionListener(listener: RedemptionListener)

    fun activatePurchases(result: IapResult, purchase: BaseIAPPurchase)

    fun restorePurchases(result: IapResult, purchases: Map<String, BaseIAPPurchase>)

    /**
     * Redeems again the receipts that were granted only temporary access.
     */
    fun restoreFromTempAccess()
}
