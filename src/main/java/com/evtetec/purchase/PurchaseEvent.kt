/*
 * Defines the purchase events sent over TELx as a sealed hierarchy: a product toggle carrying the
 * selected SKU, an interaction with an optional detail and card, a data-free EmptyEvent, and an
 * error with an optional cause.
 */
package com.evtetec.purchase

import com.evtetec.prism.card.Card
import com.evtetec.telx.Event2

/**
 * Purchase events published over TELx
 */
sealed class PurchaseEvent : Event2 {

    data class ProductToggle(val selectedSku: String) : PurchaseEvent()
    data class Interaction(
        val eventDetail: String? = null,
        val componentData: Card<*>? = null
    ) : PurchaseEvent()
    object EmptyEvent: PurchaseEvent()
    data class Error(val message: String, val throwable: Throwable? = null) : PurchaseEvent()
}
