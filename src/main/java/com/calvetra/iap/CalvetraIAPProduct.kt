package com.calvetra.iap

import com.jalnovo.iap.IapProductType
import com.squareup.moshi.JsonClass

/**
 * Representation of a Calvetra product listing retrieved from an IAP market.
 */
class CalvetraIAPProduct private constructor() {

    /**
     * Returns the implementation-specific defined IAP product type.
     * <p>
     *     For example with Google Play, this may be an in-app page or a subscription product.
     * </p>
     */
    lateinit var type: IapProductType
        private set

    /**
     * Internal reference to the product Stock Keeping Unit.
     */
    lateinit var sku: String
        private set

    /**
     * Localized description of the product (eg, "A good video for kids!").
     */
    lateinit var description: String
        private set

    /**
     * Localised title of the product (eg, "Hercules).
     */
    lateinit var title: String
        private set

    /**
     * Returns Android-defined in-app product type.
     * <p>
     *     For example with Google Play, this can be either an in-app page or subscription product.
     * </p>
     */
    @JsonClass(generateAdapter = false)
    @Deprecated("Use com.jalnovo.iap.IapProductType.")
    enum class CalvetraIAPProductType {
        ENTITLED, SUBSCRIPTION, UNKNOWN
    }

    /**
     * Returns the URL from the product Icon.
     */
    var icon: String? = null
        private set

    /**
     * Formatted product price.
     */
    lateinit var localisedPrice: String
        private set

    /**
     * Price of this product, expressed in micro-units of the currency.
     */
    var priceAmountMicros: Long? = null
        /**
         * One currency unit is 1,000,000 micros, so a price of 1.99 is 1,990,000.
         */
        private set

    /**
     * Know more about the product price currency.
     */
    var priceCurrencyCode: String? = null
        private set

    /**
     * Subscription period for this product, specified in ISO 8601 format.
     * <p>
     *     For example P1W equates to a one week subscription,
     *     P1M to a monthly subscription and P3M to a quarterly subscription
     * </p>
     */
    var subscriptionPeriod: String? = null
        private set

    /**
     * If available, the trial period of this product, specified in ISO 8601 format.
     */
    var freeTrialPeriod: String? = null
        private set

    /**
     * If available, gets the original price of this product expressed in the format of local
     * price currency.
     */
    var originalPrice: String? = null
        private set

    /**
     * If available, get the origin country code which enables changing the visibility of a product.
     */
    var originCountry: String? = null
        private set

    /**
     * Reads description and title, so this throws UninitializedPropertyAccessException if the
     * Builder never set them.
     */
    override fun toString(): String {
        return "sku:$sku,description:$description,title:$title"
    }

    /**
     * Builder for Calvetra product objects.
     */
    class Builder(sku: String) {
        /**
         * The setters are private, so only this nested Builder assigns the fields. Only sku is set
         * on creation. Type, description, title and localisedPrice stay uninitialised until their
         * builder methods are called.
         */
        private val product: CalvetraIAPProduct = CalvetraIAPProduct()

        init {
            product.sku = sku
        }

        fun description(description: String): Builder {
            product.description = description
            return this
        }

        fun title(title: String): Builder {
            product.title = title
            return this
        }

        fun icon(icon: String?): Builder {
            product.icon = icon
            return this
        }

        fun localisedPrice(localisedPrice: String): Builder {
            product.localisedPrice = localisedPrice
            return this
        }

        fun type(type: IapProductType): Builder {
            product.type = type
            return this
        }

        fun priceAmountMicros(priceAmountMicros: Long?): Builder {
            product.priceAmountMicros = priceAmountMicros
            return this
        }

        fun priceCurrencyCode(priceCurrencyCode: String?): Builder {
            product.priceCurrencyCode = priceCurrencyCode
            return this
        }

        fun subscriptionPeriod(subscriptionPeriod: String?): Builder {
            product.subscriptionPeriod = subscriptionPeriod
            return this
        }

        fun freeTrialPeriod(freeTrialPeriod: String?): Builder {
            product.freeTrialPeriod = freeTrialPeriod
            return this
        }

        fun originalPrice(originalPrice: String?): Builder {
            product.originalPrice = originalPrice
            return this
        }

        fun originCountry(originCountry: String?): Builder {
            product.originCountry = originCountry
            return this
        }

        /**
         * There are no checks, and the same instance is returned on every call. Builder calls made
         * after build() still change products already handed out.
         */
        fun build(): CalvetraIAPProduct {
            return product
        }

    }
}
