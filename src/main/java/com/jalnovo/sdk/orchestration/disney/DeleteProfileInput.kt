/*
 * Wraps one required profileId string in a Moshi-generated JSON mapping.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProfileInput(
    val profileId: String
)
