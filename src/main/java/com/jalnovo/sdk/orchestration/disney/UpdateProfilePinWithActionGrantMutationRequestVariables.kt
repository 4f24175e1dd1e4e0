/*
 * Holds the one mutation variable, written under the key updateProfilePinWithActionGrant.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePinWithActionGrantMutationRequestVariables(
  val updateProfilePinWithActionGrant: UpdateProfilePinWithActionGrantInput
)
