package com.evtetec.purchase

/**
 * A product with its price details.
 *
 * @param productId the product's unique identifier
 */
open class Product2(
    open val productId: String,
    open val price: Double,
    open val currencyCode: String,
    open val displayPrice: String,
    open val subscriptionPeriod: String
) {
    companion object

    open fun withIntroductoryOffer(introductoryOffer: Boolean) : Product2 {
        val discountPrice = if (introductoryOffer) {
            // Remove dollar signs from the display price before parsing it
            val formattedDisplayPrice = displayPrice.replace("$", "")
            formattedDisplayPrice.toDouble()
        } else {
            price
        }
        // Always returns a plain Product2, even when called on a subclass; this instance is left
        // unchanged.
        val discountedProduct = Product2(
            productId = productId,
            price = discountPrice,
            currencyCode = currencyCode,
            displayPrice = displayPrice,
            subscriptionPeriod = subscriptionPeriod
        )
        return discountedProduct
    }
    /**
     * Uses the same price rule as withIntroductoryOffer; the variant is derived from
     * subscriptionPeriod.
     */
    open fun toCheckoutEvent(introductoryOffer: Boolean): CheckoutTelxEvent {
        val discountPrice = if (introductoryOffer) {
            // Remove dollar signs from the display price before parsing it
            val formattedDisplayPrice = displayPrice.replace("$", "")
            formattedDisplayPrice.toDouble()
        } else {
            price
        }
        return CheckoutTelxEvent(
            sku = productId,
            currency = currencyCode,
            price = discountPrice,
            variant = subscriptionPeriod.periodToVariant()
        )
    }
    open fun toSubscriptionEvent(introductoryOffer: Boolean): SubscriptionCheckoutTelxEvent {
        val discountPrice = if (introductoryOffer) {
            // Remove dollar signs from the display price before parsing it
            val formattedDisplayPrice = displayPrice.replace("$", "")
            formattedDisplayPrice.toDouble()
        } else {
            price
        }
        return SubscriptionCheckoutTelxEvent(
            sku = productId,
            currency = currencyCode,
            price = discountPrice,
            variant = subscriptionPeriod.periodToVariant()
        )
    }
}
