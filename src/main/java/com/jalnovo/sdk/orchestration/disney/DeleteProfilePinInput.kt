/*
 * Carries the profile id, email and password as non-null strings, serialized by a Moshi-generated
 * adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProfilePinInput(
  val profileId: String,
  val email: String,
  val password: String
)
