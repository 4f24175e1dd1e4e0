package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * ```
 * // json-doc
 * { "fields": [
 *     { "name": "sessionId", "type": "kotlin.String" },
 *     { "name": "returnUrl", "type": "kotlin.String" }
 * ]}
 * ```
 */
@JsonClass(generateAdapter = true)
@Keep
data class StrongCustomerAuthInput(val sessionId: String, val returnUrl: String)
