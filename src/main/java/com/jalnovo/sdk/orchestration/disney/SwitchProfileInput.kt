/*
 * Wraps one required, non-null profileId for mapping to JSON with Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchProfileInput(
    val profileId: String
)
