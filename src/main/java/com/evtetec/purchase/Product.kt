/*
 * A sellable item whose SKU, currency and price turn into checkout or product telemetry events;
 * displayPrice goes into neither.
 */
package com.evtetec.purchase

open class Product(
    open val sku: String,
    open val price: Double,
    open val currencyCode: String,
    open val displayPrice: String
) {
    /**
     * The arguments are passed in sku, currency, price order.
     */
    open fun toCheckoutTelxEvent(): CheckoutTelxEvent {
        return CheckoutTelxEvent(sku,currencyCode,price)
    }

    open fun toProductTelxEvent(): ProductTelxEvent {
        return ProductTelxEvent(sku,currencyCode,price)
    }
}
