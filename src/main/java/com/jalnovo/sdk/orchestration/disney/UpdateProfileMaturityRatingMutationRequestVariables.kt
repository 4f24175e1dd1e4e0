/*
 * Holds the mutation's sole variable; its property name becomes the JSON key the query expects.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateProfileMaturityRatingMutationRequestVariables(
  public val updateProfileMaturityRating: UpdateProfileMaturityRatingInput
)
