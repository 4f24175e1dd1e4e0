package com.jalnovo.sdk.subscription

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A product of a subscription: its name and SKU and the entitlements it grants.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Product(
    val name: String?,
    val sku: String?,
    val entitlements: List<ProductEntitlement>?
)
