/*
 * Restore claim taking purchases keyed by string; the keys are dropped, and only the map's values
 * reach the store lookup and the claim body.
 */
package com.jalnovo.sdk.purchase.dss

import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.BaseIAPResult
import com.jalnovo.sdk.purchase.dss.models.DssReceiptClaimBody

class DssRestoreClaim(private val result: BaseIAPResult, private val fromPurchases: Map<String, BaseIAPPurchase>) : DssClaim() {

    override fun getStore(): String {
        if (fromPurchases.isEmpty()) throw DssClaimException(MISSING_PURCHASES)
        // The store comes from whichever value the map iterates first, so the map's iteration
        // order decides it.
        return getStore(fromPurchases.values.first())
    }

    override fun getClaimBody(): DssReceiptClaimBody {
        if (!result.isSuccess()) throw DssClaimException(FAILED_RESPONSE)
        // values.toList() copies the values into a list in iteration order to fit the factory's
        // purchases parameter.
        return claimFactory.create(purchases = fromPurchases.values.toList())
    }
}
