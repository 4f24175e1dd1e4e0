/*
 * Carries the mutation's accepted flag, the only field the query selects.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPreAuthResult(
        val accepted: Boolean,
)
