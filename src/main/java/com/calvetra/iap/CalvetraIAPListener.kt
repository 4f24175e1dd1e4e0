/*
 * Callback interface through which a market reports the outcome of each operation as a
 * CalvetraIAPResult, along with any products or purchases it returned: query results are maps
 * keyed by String, and completed purchases arrive as a List.
 */
package com.calvetra.iap

import com.jalnovo.iap.BaseIAPPurchase

/**
 * Listener on an IAP market callback.
 */
interface CalvetraIAPListener {

    fun onIabSetupFinished(result: CalvetraIAPResult)
    /**
     * This is the only callback here that receives no CalvetraIAPResult.
     */
    fun onIabDisconnected()
    fun onQueryProductsFinished(result: CalvetraIAPResult, products: Map<String, CalvetraIAPProduct>)
    fun onQueryPurchasesFinished(result: CalvetraIAPResult, purchases: Map<String, BaseIAPPurchase>)
    fun onPurchaseAcknowledgeFinished(result: CalvetraIAPResult, acknowledgedPurchase: BaseIAPPurchase)
    fun onPurchasesCompleted(result: CalvetraIAPResult, purchases: List<BaseIAPPurchase>)
    fun onPurchaseConsumeFinished(result: CalvetraIAPResult, consumedPurchase: BaseIAPPurchase)
    fun onQueryPurchaseHistoryFinished(result: CalvetraIAPResult, purchaseHistory: Map<String, BaseIAPPurchase>)
}
