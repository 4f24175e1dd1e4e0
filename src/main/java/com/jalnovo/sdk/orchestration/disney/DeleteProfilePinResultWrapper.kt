/*
 * Wraps a required DeleteProfilePinResult under the deleteProfilePin key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProfilePinResultWrapper(
    val deleteProfilePin: DeleteProfilePinResult
)
