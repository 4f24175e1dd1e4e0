package com.jalnovo.sdk.purchase.dss

import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.BaseIAPResult
import com.jalnovo.sdk.plugin.PluginApi
import com.jalnovo.sdk.purchase.AccessStatus
import io.reactivex.Single

/**
 * Redeems and restores store purchases with the DSS purchase service.
 */
interface DssPurchaseApi : PluginApi {

    fun redeem(result: BaseIAPResult, purchase: BaseIAPPurchase): Single<AccessStatus>

    fun restore(result: BaseIAPResult, purchases: Map<String, BaseIAPPurchase>): Single<AccessStatus>
}
