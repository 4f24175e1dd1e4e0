/*
 * Carries four non-null strings: profile id, action grant, rating system and content maturity
 * rating.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileMaturityRatingWithActionGrantInput(
    val profileId: String,
    val actionGrant: String,
    val ratingSystem: String,
    val contentMaturityRating: String,
)
