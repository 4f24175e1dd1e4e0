/*
 * Profile field input: profileName is required, while attributes and metadata may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateProfileFieldInput(
  public val attributes: DisneyProfileAttributesInput?,
  public val metadata: MetadataInput?,
  public val profileName: String,
)
