/*
 * Telemetry payload for a purchase flow: restore, confirm and success flags, plus the product name
 * and product set.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class InAppPurchaseSummaryEvent(
    val restorePurchase: Boolean,
    val confirmPurchase: Boolean,
    val purchaseSuccess: Boolean,
    val productName: String?,
    val products: Set<String>?
) : TelxEvent
