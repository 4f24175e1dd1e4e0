package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Location settings
 *
 * @property countryCode Country code
 * @property type Location type
 * @property zipCode Zip code
 * @property adsSupported True if the location supports advertisements
 */
@Keep
@JsonClass(generateAdapter = true)
data class Location(
    val countryCode: String?,
    val dma: Int?,
    val type: String,
    val zipCode: String?,
    val adsSupported: Boolean?
)
