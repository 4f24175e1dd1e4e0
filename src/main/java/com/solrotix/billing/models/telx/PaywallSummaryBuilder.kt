/*
 * Collects paywall session details inside a ViewModel and turns them into a PaywallSummaryEvent.
 * Each setter changes the shared fields and returns this, so calls can be chained in any order.
 * build reads the current state and leaves null or false for anything never set.
 */
package com.solrotix.billing.models.telx

import androidx.lifecycle.ViewModel

class PaywallSummaryBuilder : ViewModel() {

	private var previousPage: String? = null
	private var sku: String? = null
	/**
	 * The attempted flags can only become true, and nothing here resets them, so a later build
	 * still reports earlier attempts.
	 */
	private var attemptedPurchase: Boolean = false
	private var attemptedRestore: Boolean = false
	private var attemptedOneIdLogin: Boolean = false
	private var products: Set<String>? = null

	fun previousPage(previousPage: String?): PaywallSummaryBuilder {
		this.previousPage = previousPage
		return this
	}

	fun sku(sku: String?): PaywallSummaryBuilder {
		this.sku = sku
		return this
	}

	fun attemptedPurchase(): PaywallSummaryBuilder {
		this.attemptedPurchase = true
		return this
	}

	fun attemptedRestore(): PaywallSummaryBuilder {
		this.attemptedRestore = true
		return this
	}

	fun attemptedOneIdLogin(): PaywallSummaryBuilder {
		this.attemptedOneIdLogin = true
		return this
	}

	fun products(products: Set<String>?): PaywallSummaryBuilder {
		this.products = products
		return this
	}

	fun build(): PaywallSummaryEvent {
		return PaywallSummaryEvent(previousPage, sku, attemptedPurchase, attemptedRestore, attemptedOneIdLogin, products)
	}

}
