/*
 * Holds the one GraphQL variable, whose property name is the JSON key that matches
 * $updateMarketingPreferences in the mutation text.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMarketingPreferencesMutationRequestVariables(
    val updateMarketingPreferences: UpdateMarketingPreferencesInput
)
