/*
 * Holds the single variable the mutation's query expects, under its GraphQL variable name.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateMarketingPreferencesMutationRequestVariables(
  public val createMarketingPreferences: CreateMarketingPreferencesInput
)
