/*
 * Collects an in-app purchase summary through chained calls and produces an
 * InAppPurchaseSummaryEvent. The three flag methods only ever set their flag to true, and no
 * method resets one. The name and products setters overwrite earlier values, nulls included.
 */
package com.solrotix.billing.models.telx

import androidx.lifecycle.ViewModel

class InAppPurchaseSummaryBuilder : ViewModel() {
    private var restorePurchase: Boolean = false
    private var confirmPurchase: Boolean = false
    private var purchaseSuccess: Boolean = false
    private var productName: String? = null
    private var products: Set<String>? = null

    fun restorePurchase(): InAppPurchaseSummaryBuilder {
        this.restorePurchase = true
        return this
    }

    fun confirmPurchase(): InAppPurchaseSummaryBuilder {
        this.confirmPurchase = true
        return this
    }

    fun purchaseSuccess(): InAppPurchaseSummaryBuilder {
        this.purchaseSuccess = true
        return this
    }
    fun productName(productName: String?): InAppPurchaseSummaryBuilder {
        this.productName = productName
        return this
    }

    fun products(products: Set<String>?): InAppPurchaseSummaryBuilder {
        this.products = products
        return this
    }

    /**
     * Can be called more than once; each call snapshots the current values, with name and products
     * null if they were never set.
     */
    fun build(): InAppPurchaseSummaryEvent = InAppPurchaseSummaryEvent(restorePurchase, confirmPurchase, purchaseSuccess, productName, products)
}
