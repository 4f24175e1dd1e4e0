/*
 * Holds the two optional preference objects read from JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingPreferences(
    val disneyPlus: DisneyPlus?,
    val espnPlus: EspnPlus?,
)
