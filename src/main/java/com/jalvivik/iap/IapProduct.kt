package com.jalvivik.iap

import com.jalnovo.iap.IapProductType

/**
 * A product listing retrieved from a [BillingMarket].
 *
 * @property sku the market's product id
 * @property productType subscription or one-time product
 * @property name the product's name in the store
 * @property localizedPrice the formatted price, e.g. "$4.99"
 * @property priceAmountMicros the price in micro-units of [currency] (4.99 is 4_990_000)
 * @property currency ISO 4217 code of the price, e.g. "USD"
 */
data class IapProduct(
    val sku: String,
    val productType: IapProductType,
    val name: String?,
    val localizedPrice: String,
    val priceAmountMicros: Long?,
    val currency: String?
) {
    val productId: String
        get() = sku
}

/**
 * The product as the paywall's buttons hold it.
 */
typealias CalvetraIAPProduct = IapProduct

/**
 * The product handed to a purchase request.
 */
typealias PurchaseTokenParams = IapProduct
