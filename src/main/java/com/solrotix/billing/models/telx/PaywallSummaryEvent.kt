/*
 * TelxEvent data holding the previous page, SKU, product set and flags for attempted purchase,
 * restore and login.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallSummaryEvent(
    val previousPage: String?,
    val sku: String?,
    val attemptedPurchase: Boolean,
    val attemptedRestore: Boolean,
    val attemptedOneIdLogin: Boolean,
    val products: Set<String>?
) : TelxEvent
