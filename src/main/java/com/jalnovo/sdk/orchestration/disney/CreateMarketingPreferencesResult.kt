/*
 * Carries the accepted flag of a marketing-preferences result as a value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateMarketingPreferencesResult(
  public val accepted: Boolean,
)
