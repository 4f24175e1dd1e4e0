package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * TELx event for a purchase
 * @param sku the sku/productId for this purchase event
 * @param currency the currency of the price
 * @param price the price of the product
 * @param date the date of the purchase
 * @param variant additional attributes of the product
 * @param orderId the order id of the purchase
 */
data class PurchaseTelxEvent(
    val sku: String? = null,
    val currency: String? = null,
    val price: Double = 0.0,
    val date: String? = null,
    val variant: Variant? = null,
    val orderId: String? = null
) : Event2
