/*
 * Holds a result nested in JSON under the updateProfileMaturityRating key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateProfileMaturityRatingResultWrapper(
    val updateProfileMaturityRating: UpdateProfileMaturityRatingResult,
)
