package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * ```
 * // json-doc
 * { "fields": [
 *     { "name": "orderGuid", "type": "kotlin.String" }
 * ]}
 * ```
 */
@JsonClass(generateAdapter = true)
@Keep
data class OrderStatusResultRequestVariables(val orderGuid: String)
