/*
 * Claim for redeeming a list of purchases: the store is taken from the first purchase, and the
 * body is built from every purchase, but only when the result succeeded.
 */
package com.jalnovo.sdk.purchase.dss

import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.BaseIAPResult
import com.jalnovo.sdk.purchase.dss.models.DssReceiptClaimBody

class DssRedeemClaim(private val result: BaseIAPResult, private val fromPurchases: List<BaseIAPPurchase>) : DssClaim() {

    override fun getStore(): String {
        // An empty list has no first element, so it fails with MISSING_PURCHASES rather than
        // NoSuchElementException.
        if (fromPurchases.isEmpty()) throw DssClaimException(MISSING_PURCHASES)
        return getStore(fromPurchases.first())
    }

    override fun getClaimBody(): DssReceiptClaimBody {
        if (!result.isSuccess()) throw DssClaimException(FAILED_RESPONSE)
        return claimFactory.create(purchases = fromPurchases)
    }
}
