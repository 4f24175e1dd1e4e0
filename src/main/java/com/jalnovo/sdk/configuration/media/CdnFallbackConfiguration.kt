package com.jalnovo.sdk.configuration.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Specify CDN fallback configurations.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CdnFallbackConfiguration(
    val isEnabled: Boolean = true,
    val defaultTimeout: Int = 50,
    val fallbackLimit: Int = 8
)
