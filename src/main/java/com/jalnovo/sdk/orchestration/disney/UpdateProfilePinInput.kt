/*
 * Holds the four non-null strings that are sent to change a profile PIN.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePinInput(
    val profileId: String,
    val email: String,
    val password: String,
    val newPin: String
)
