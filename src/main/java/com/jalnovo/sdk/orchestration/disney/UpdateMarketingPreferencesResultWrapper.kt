/*
 * Holds the mutation's response field as Any, so Moshi keeps whatever value comes back without a
 * fixed shape.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateMarketingPreferencesResultWrapper(
    val updateMarketingPreferences: Any
)
