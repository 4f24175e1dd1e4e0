/*
 * Wraps UpdateProfilePinResult under the updateProfilePin key of a JSON object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePinResultWrapper(
    val updateProfilePin: UpdateProfilePinResult
)
