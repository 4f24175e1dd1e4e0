/*
 * Pairs an email and password with required preference changes, whose two parts may each be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMarketingPreferencesInput(
    val email: String,
    val password: String,
    val marketingPreferences: UpdateMarketingPreferencesFieldInput,
)
