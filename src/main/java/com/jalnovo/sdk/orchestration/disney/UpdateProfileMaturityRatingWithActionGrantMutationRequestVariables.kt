/*
 * Holds the lone GraphQL variable, serialized under its property name as the mutation's input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables(
    val updateProfileMaturityRatingWithActionGrant:
    UpdateProfileMaturityRatingWithActionGrantInput
)
