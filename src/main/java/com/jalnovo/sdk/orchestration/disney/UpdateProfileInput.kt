/*
 * Pairs a non-null profile id with a non-null UpdateProfileFieldInput.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileInput(
  val profileId: String,
  val updateProfile: UpdateProfileFieldInput
)
