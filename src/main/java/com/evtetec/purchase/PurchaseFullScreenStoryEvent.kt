/*
 * A TelxEvent carrying the paywall visit count and the set of products.
 */
package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

data class PurchaseFullScreenStoryEvent(
    val paywallVisits: Int,
    val products: Set<Product>
) : TelxEvent
