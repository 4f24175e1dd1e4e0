/*
 * Reads the mutation's response data, whose single field carries the update result.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileMaturityRatingWithActionGrantResultWrapper(
    val updateProfileMaturityRatingWithActionGrant: UpdateProfileMaturityRatingResult
)
