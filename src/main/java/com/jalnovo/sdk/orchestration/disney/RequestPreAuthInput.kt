/*
 * Holds the email and reason sent as the pre-auth mutation's input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPreAuthInput(
        val email: String,
        val reason: PreAuthReason
)
