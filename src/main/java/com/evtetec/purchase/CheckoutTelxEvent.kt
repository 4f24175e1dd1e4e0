package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * TELx event for e-commerce checkout events
 * @param sku the sku/productId for this checkout event
 * @param currency the currency of the price
 * @param price the price of the product
 * @param variant additional attributes of the product
 */
data class CheckoutTelxEvent(
    val sku: String? = null,
    val currency: String? = null,
    val price: Double = 0.0,
    val variant: Variant? = null
) : Event2
