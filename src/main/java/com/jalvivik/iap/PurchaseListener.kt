package com.jalvivik.iap

import com.jalnovo.iap.BaseIAPPurchase

/**
 * Receives the results of a [BillingMarket].
 */
interface PurchaseListener {

    fun onIabSetupFinished(result: IapResult)

    fun onIabDisconnected()

    fun onQueryProductsFinished(result: IapResult, products: Map<String, IapProduct>?)

    fun onQueryPurchasesFinished(result: IapResult, purchases: Map<String, BaseIAPPurchase>?)

    fun onPurchaseAcknowledgeFinished(result: IapResult, acknowledgedPurchase: BaseIAPPurchase)

    fun onPurchaseConsumeFinished(result: IapResult, consumedPurchase: BaseIAPPurchase)

    fun onPurchasesCompleted(result: IapResult, purchases: List<BaseIAPPurchase>?)
}
