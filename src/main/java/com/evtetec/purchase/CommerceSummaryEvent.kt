package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * A commerce summary event.
 *
 * @param products - product ids added
 * @param attemptedPurchase - Did they attempt to buy anything
 * @param attemptedRestore - Did they attempt to restore products
 * @param attemptedOneIdLogin - Did they attempt to log in with one id
 */
data class CommerceSummaryEvent (
    val previousPage: String?,
    val sku: String?,
    val attemptedPurchase: Boolean,
    val attemptedRestore: Boolean,
    val attemptedOneIdLogin: Boolean,
    val products: Set<String>?
) : Event2
