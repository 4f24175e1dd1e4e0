package com.fentatia.paywall.redemption

import com.calvetra.iap.Market
import com.fentatia.paywall.purchase.RedemptionListener
import com.jalvivik.iap.IapResult
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.purchase.AccessStatus
import com.jalnovo.sdk.purchase.TemporaryAccessException
import com.jalnovo.sdk.purchase.dss.DssPurchaseApi
import io.reactivex.Single

/**
 * Redeems Calvetra market purchases through the session's purchase API. A purchase whose redemption
 * grants only temporary access is kept in the [FentatiaReceiptCache] until a later redemption
 * activates it. Without a purchase API on the session every redemption fails.
 */
class CalvetraRedemptionDelegate(
        private val bamSdkSession: Session,
        private val receiptCache: FentatiaReceiptCache
) : RedemptionDelegate {

    private var listener: RedemptionListener? = null

    override fun setRedemptionListener(listener: RedemptionListener) {
        this.listener = listener
    }

    private fun api(): Single<DssPurchaseApi> =
            Single.fromCallable { bamSdkSession.getPluginApi(DssPurchaseApi::class.java) }

    override fun activatePurchases(result: IapResult, purchase: BaseIAPPurchase) {
        api().flatMap { it.redeem(result, purchase) }
                .subscribe({ accessStatus ->
                    if (accessStatus.isTemporary) receiptCache.put(purchase) else receiptCache.remove(purchase)
                    listener?.onRedemptionComplete(accessStatus, purchase)
                }, { e ->
                    if (e is TemporaryAccessException) receiptCache.put(purchase)
                    listener?.onRedemptionError(e, result, purchase)
                })
    }

    override fun restorePurchases(result: IapResult, purchases: Map<String, BaseIAPPurchase>) {
        restore(result, purchases, false)
    }

    override fun restoreFromTempAccess() {
        val cached = receiptCache.purchases()
        if (cached.isEmpty()) {
            return
        }
        restore(IapResult(Market.BILLING_RESPONSE_RESULT_OK, "Temporary access receipts"), cached, true)
    }

    private fun restore(result: IapResult, purchases: Map<String, BaseIAPPurchase>, fromTempAccess: Boolean) {
        api().flatMap { it.restore(result, purchases) }
                .subscribe({ accessStatus: AccessStatus ->
                    if (fromTempAccess && !accessStatus.isTemporary) receiptCache.clear()
                    listener?.onRestoreComplete(accessStatus, fromTempAccess)
                }, { e ->
                    listener?.onRestoreError(e, fromTempAccess)
                })
    }
}
