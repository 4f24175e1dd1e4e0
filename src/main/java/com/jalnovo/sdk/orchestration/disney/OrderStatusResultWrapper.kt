package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * ```
 * // json-doc
 * { "fields": [
 *     { "name": "orderStatus", "type": "com.jalnovo.sdk.orchestration.disney.OrderStatusResult" }
 * ]}
 * ```
 */
@JsonClass(generateAdapter = true)
@Keep
data class OrderStatusResultWrapper(val orderStatus: OrderStatusResult)
