/*
 * Holds whether a maturity rating update was accepted.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileMaturityRatingResult(
    val accepted: Boolean,
)
