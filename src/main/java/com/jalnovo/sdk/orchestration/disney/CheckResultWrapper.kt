/*
 * Wraps a single non-null Operations value under the JSON key check.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CheckResultWrapper(
  public val check: Operations,
)
