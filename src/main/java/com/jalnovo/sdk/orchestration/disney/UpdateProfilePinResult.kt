/*
 * Holds the boolean accepted flag that the wrapper's adapter reads from JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePinResult(
    val accepted: Boolean
)
