package com.jalnovo.sdk.purchase.dss

import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.MarketType
import com.jalnovo.sdk.purchase.ReceiptClaim
import com.jalnovo.sdk.purchase.dss.models.AmazonReceipt
import com.jalnovo.sdk.purchase.dss.models.AmazonReceiptClaimBody
import com.jalnovo.sdk.purchase.dss.models.DssReceiptClaimBody
import com.jalnovo.sdk.purchase.dss.models.GoogleReceipt
import com.jalnovo.sdk.purchase.dss.models.GoogleReceiptClaimBody
import com.jalnovo.sdk.purchase.dss.models.safeGetString

/**
 * A [ReceiptClaim] built from store purchases: the store is taken from the purchases' market and
 * the body holds one receipt per purchase, read from the purchase's receipt JSON.
 */
abstract class DssClaim : ReceiptClaim {

    abstract override fun getStore(): String

    abstract override fun getClaimBody(): DssReceiptClaimBody

    protected val claimFactory = ClaimFactory()

    protected fun getStore(purchase: BaseIAPPurchase): String = when (purchase.marketType) {
        MarketType.GOOGLE -> "google"
        MarketType.AMAZON -> "amazon"
        null -> throw DssClaimException(MISSING_DATA)
    }

    protected inner class ClaimFactory {
        fun create(purchases: List<BaseIAPPurchase>): DssReceiptClaimBody = when (getStore()) {
            "amazon" -> AmazonReceiptClaimBody(
                purchases.first().receiptJSON.safeGetString("userId"),
                purchases.map { AmazonReceipt(it.receiptJSON.safeGetString("receiptId")) }
            )
            else -> GoogleReceiptClaimBody(purchases.map {
                val json = it.receiptJSON
                GoogleReceipt(
                    json.safeGetString("productId"),
                    json.safeGetString("packageName"),
                    json.safeGetString("signature"),
                    json.safeGetString("purchaseToken"),
                    it.originalJson ?: throw DssClaimException(MISSING_DATA)
                )
            })
        }
    }

    companion object {
        const val MISSING_PURCHASES = "missingPurchases"
        const val FAILED_RESPONSE = "failedResponse"
        const val MISSING_DATA = "missingData"
    }
}
