/*
 * Holds one order line: its price and sku, plus an optional subscription period and time unit.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItems(
    val price: Price,
    val sku: Sku,
    val subscriptionPeriod: Int?,
    val subscriptionTimeUnit: String?
)
