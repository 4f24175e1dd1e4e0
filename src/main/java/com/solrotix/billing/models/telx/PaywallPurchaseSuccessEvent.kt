/*
 * Bundles a nullable purchase id, price string and SKU into one TelxEvent value.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallPurchaseSuccessEvent(
	val stashedPurchaseId: String?,
	val purchasePrice: String?,
	val stashedPurchaseSku: String?
) : TelxEvent
