/*
 * Wraps one required CreateProfilePinResult under the key createProfilePin.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfilePinResultWrapper(
    val createProfilePin: CreateProfilePinResult
)
