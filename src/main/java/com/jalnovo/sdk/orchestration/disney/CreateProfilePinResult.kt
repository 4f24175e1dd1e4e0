/*
 * Carries one required Boolean, accepted, which its JSON adapter reads and writes.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfilePinResult(
    val accepted: Boolean
)
