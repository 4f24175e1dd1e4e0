/*
 * Immutable value type whose four fields are all nullable strings, with a generated JSON adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Offer(
        val campaignCode: String?,
        val sessionId: String?,
        val voucherCode: String?,
        val zipCode: String?
)
