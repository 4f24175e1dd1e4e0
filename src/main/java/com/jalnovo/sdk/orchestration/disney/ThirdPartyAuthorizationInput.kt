/*
 * Holds two required strings and two optional inputs, linkTo and metadata.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdPartyAuthorizationInput(
  val clientId: String,
  val redirectUri: String,
  val linkTo: LinkTo?,
  val metadata: MetadataInput?
)
