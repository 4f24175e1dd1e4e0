/*
 * Holds the required CreateProfileFieldInput sent under the JSON key createProfile.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateProfileInput(
  public val createProfile: CreateProfileFieldInput,
)
