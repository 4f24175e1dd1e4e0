/*
 * Nests a CreateMarketingPreferencesResult under one non-nullable property for JSON mapping.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateMarketingPreferencesResultWrapper(
  public val createMarketingPreferences: CreateMarketingPreferencesResult,
)
