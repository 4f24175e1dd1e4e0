/*
 * Holds one required accepted flag, decoded from and encoded to JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProfilePinResult(
    val accepted: Boolean
)
