/*
 * Holds the nullable retrieveProfilePin string that Moshi maps from JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetrieveProfilePinResultWrapper(
    val retrieveProfilePin: String?
)
