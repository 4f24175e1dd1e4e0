/*
 * An input type with three nullable fields; the annotation has Moshi use a dedicated adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileFieldInput(
  val attributes: DisneyProfileAttributesInput?,
  val metadata: MetadataInput?,
  val profileName: String?
)
