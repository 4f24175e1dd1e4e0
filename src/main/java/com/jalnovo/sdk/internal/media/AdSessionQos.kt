/*
 * Moshi-serialized ad session QoS with an optional id and errorMessage, and a responseCode
 * defaulting to 0.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class AdSessionQos @JvmOverloads constructor(
    val id: String? = null,
    val responseCode: Int = 0,
    val errorMessage: String? = null,
)
