/*
 * Input model for creating marketing preferences: email, legal assertions, subscription flag and
 * product preferences are required, while preferred languages and metadata may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateMarketingPreferencesInput(
  public val email: String,
  public val legalAssertions: List<String>,
  public val subscribed: Boolean,
  public val marketingPreferences: List<com.jalnovo.sdk.orchestration.disney.MarketingPreferencesProduct>,
  public val preferredLanguages: List<String>?,
  public val metadata: MetadataInput?
)
