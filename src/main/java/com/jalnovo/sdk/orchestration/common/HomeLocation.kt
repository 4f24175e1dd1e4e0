package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Home location settings
 *
 * @property countryCode Country code
 * @property adsSupported True if the home location supports advertisements
 */
@Keep
@JsonClass(generateAdapter = true)
data class HomeLocation(
    val countryCode: String,
    val adsSupported: Boolean?
)
