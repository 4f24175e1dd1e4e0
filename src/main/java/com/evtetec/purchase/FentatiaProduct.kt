package com.evtetec.purchase

import com.jalnovo.iap.BaseIAPPurchase
import com.jalvivik.iap.PurchaseTokenParams

/**
 * The price comes from micros, so 4_990_000 gives 4.99.
 */
data class FentatiaProduct(
    override val productId: String,
    val calvetraIAPProduct: PurchaseTokenParams,
    val fentatiaIAPPurchase: BaseIAPPurchase? = null
) : Product2(
    productId = productId,
    price = calvetraIAPProduct.priceAmountMicros.microsToPrice(),
    currencyCode = calvetraIAPProduct.currency.orEmpty(),
    displayPrice = calvetraIAPProduct.localizedPrice,
    subscriptionPeriod = ""
)
