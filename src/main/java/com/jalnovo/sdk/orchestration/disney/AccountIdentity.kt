/*
 * Pairs an identity id with its provider id, and both are required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AccountIdentity(
  public val identityId: String,
  public val providerId: String,
)
