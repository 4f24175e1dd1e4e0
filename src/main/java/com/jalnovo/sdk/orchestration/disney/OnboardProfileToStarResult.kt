/*
 * Holds the one Boolean, accepted, that the result object carries.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnboardProfileToStarResult(
  public val accepted: Boolean
)
