/*
 * Holds one boolean, accepted, which Moshi reads from and writes as JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnableProfileKidsModeResult(
  public val accepted: Boolean
)
