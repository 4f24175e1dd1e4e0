package com.evtetec.purchase

/**
 * Results of a [PurchaseProvider]: products found, purchases started, acknowledged, restored,
 * cancelled or failed.
 */
sealed class PurchaseEvent2 {
    data class ProductsRetrieved(val products: Set<Product2>) : PurchaseEvent2()
    data class PurchaseStarted(val product: Product2) : PurchaseEvent2()
    data class PurchaseAcknowledged(val purchases: Set<PurchaseRecord>) : PurchaseEvent2()
    data class PurchasesRestored(val purchases: Set<PurchaseRecord>) : PurchaseEvent2()

    /**
     * @param error what failed, as text
     * @param message the cause, when there is one
     */
    data class PurchaseFailure(val error: String, val message: Throwable? = null) : PurchaseEvent2()
    object PurchaseCompleted : PurchaseEvent2()
    object PurchaseCancelled : PurchaseEvent2()
    object RedemptionCompleted : PurchaseEvent2()
}
