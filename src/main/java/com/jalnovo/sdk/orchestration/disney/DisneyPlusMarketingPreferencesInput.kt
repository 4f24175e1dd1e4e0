/*
 * Carries one required subscribed flag, which a Moshi-generated adapter reads and writes as JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisneyPlusMarketingPreferencesInput(
    val subscribed: Boolean,
)
