package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Portability settings
 *
 * @property countryCode Country code
 * @property type Portability type
 */
@Keep
@JsonClass(generateAdapter = true)
data class Portability(
    val countryCode: String?,
    val type: String
)
