/*
 * Carries the nullable SKU being confirmed as a TelxEvent data value.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallPurchaseConfirmEvent(val sku: String?) : TelxEvent
