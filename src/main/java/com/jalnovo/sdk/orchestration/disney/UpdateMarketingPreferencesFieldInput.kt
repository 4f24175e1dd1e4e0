/*
 * Groups two optional marketing-preference inputs, either of which may be null or absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMarketingPreferencesFieldInput(
    val disneyPlus: DisneyPlusMarketingPreferencesInput?,
    val espnPlus: EspnPlusMarketingPreferencesInput?,
)
