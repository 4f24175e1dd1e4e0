package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/** The product of an order item */
@JsonClass(generateAdapter = true)
data class Sku(
    val billingType: String?,
    val categories: List<String>,
    val currency: String,
    val currencyCode: String,
    val productType: String?
)
