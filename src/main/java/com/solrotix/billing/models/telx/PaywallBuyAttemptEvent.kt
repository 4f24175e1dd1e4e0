/*
 * Telemetry event for a paywall buy attempt; the SKU may be null.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallBuyAttemptEvent(val sku: String?) : TelxEvent
