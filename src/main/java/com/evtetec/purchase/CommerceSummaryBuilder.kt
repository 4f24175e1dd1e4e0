/*
 * Collects the state of a commerce flow step by step and turns it into a CommerceSummaryEvent when
 * build() is called. Each setter returns the builder so calls can be chained. build() reads the
 * current fields without resetting them, so one builder can produce several events.
 */
package com.evtetec.purchase

/**
 * A commerce summary builder that will create a CommerceSummaryEvent
 * when `build()` is invoked
 */
class CommerceSummaryBuilder {
    private var previousPage: String? = null
    private var sku: String? = null
    /**
     * The attempted flags start false and their setters can only turn them on; nothing in this
     * builder turns them off again.
     */
    private var attemptedPurchase: Boolean = false
    private var attemptedRestore: Boolean = false
    private var attemptedOneIdLogin: Boolean = false
    private var products: Set<String>? = null

    fun setAttemptedOneIdLogin(): CommerceSummaryBuilder {
        this.attemptedOneIdLogin = true
        return this
    }

    fun setAttemptedPurchase(): CommerceSummaryBuilder {
        this.attemptedPurchase = true
        return this
    }

    fun setAttemptedRestore(): CommerceSummaryBuilder {
        this.attemptedRestore = true
        return this
    }

    fun build(): CommerceSummaryEvent {
        return CommerceSummaryEvent(previousPage, sku, attemptedPurchase, attemptedRestore, attemptedOneIdLogin, products)
    }

    fun setPreviousPage(previousPage: String?): CommerceSummaryBuilder {
        this.previousPage = previousPage
        return this
    }

    fun setProducts(products: Set<String>?): CommerceSummaryBuilder {
        this.products = products
        return this
    }

    fun setSku(sku: String?): CommerceSummaryBuilder {
        this.sku = sku
        return this
    }
}
