/*
 * Single-property model whose JSON key "ads" fills melAds, defaulting to
 * MelAdsConfiguration.default when missing.
 */
package com.jalnovo.mel.pcs.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PcsConfiguration(
    @Json(name = "ads")
    val melAds: MelAdsConfiguration = MelAdsConfiguration.default
)
