package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * TELx event for the checkout of a subscription
 * @param sku the sku/productId for this checkout event
 * @param currency the currency of the price
 * @param price the price of the product
 * @param variant the subscription period of the product
 */
data class SubscriptionCheckoutTelxEvent(
    val sku: String? = null,
    val currency: String? = null,
    val price: Double = 0.0,
    val variant: Variant? = null
) : Event2
