package com.jalnovo.sdk.purchase.dss

import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.BaseIAPResult
import com.jalnovo.sdk.purchase.AccessStatus
import com.jalnovo.sdk.purchase.PurchaseExtension
import io.reactivex.Single
import javax.inject.Inject

/**
 * The default [DssPurchaseApi] implementation, this will create a new claim for each call to [redeem] or [restore].
 */
class DefaultDssPurchaseApi @Inject constructor(private val extension: PurchaseExtension) :
    DssPurchaseApi {

    /**
     * Redeems the provided [purchase]
     *
     * [result] The BaseIAPResult associated with this claim
     * [purchase] the purchase that would require claiming for this user
     *
     * @return An [AccessStatus] if the request was successful.
     */
    override fun redeem(result: BaseIAPResult, purchase: BaseIAPPurchase): Single<AccessStatus> {
        var purchases = listOf(purchase)
        // A single purchase becomes a one-element list, so redeem always sends exactly one claim
        // covering every purchase passed in.
        return redeem(result, purchases)
    }

    /**
     * This overload has no override, so callers typed as DssPurchaseApi cannot reach it. An empty
     * list still builds a claim, but its getStore throws MISSING_PURCHASES.
     */
    fun redeem(result: BaseIAPResult, purchases: List<BaseIAPPurchase>): Single<AccessStatus> {
        return extension.redeem(DssRedeemClaim(result, purchases))
    }

    /**
     * Restores the provided [purchases]
     *
     * [result] The BaseIAPResult associated with this claim
     * [purchases] the purchases that would require claiming for this user
     *
     * @return An [AccessStatus] if the request was successful.
     */
    override fun restore(result: BaseIAPResult, purchases: Map<String, BaseIAPPurchase>): Single<AccessStatus> {
        // Only the map's values reach the claim. The String keys never appear in the body.
        return extension.restore(DssRestoreClaim(result, purchases))
    }
}
