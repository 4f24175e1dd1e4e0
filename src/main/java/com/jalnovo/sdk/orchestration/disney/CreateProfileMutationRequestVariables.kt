/*
 * Carries the CreateProfileInput sent as the request's variables object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateProfileMutationRequestVariables(
  public val createProfile: CreateProfileInput,
)
