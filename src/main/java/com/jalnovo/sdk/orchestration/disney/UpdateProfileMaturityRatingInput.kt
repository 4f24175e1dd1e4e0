/*
 * Groups five required strings for a profile maturity rating update, including email and password.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileMaturityRatingInput(
    val profileId: String,
    val email: String,
    val password: String,
    val ratingSystem: String,
    val contentMaturityRating: String
)
