/*
 * Pairs a rating system and its list of values with an optional content rating.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaturityRating(
    val ratingSystem: String,
    val ratingSystemValues: List<String>,
    val contentMaturityRating: String?,
)
