package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The outcome of the ad-pods request behind a payload, as [AdSessionQos] is that of the ad
 * session: when a field is absent, responseCode is 0 and errorMessage null.
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class GetPodsQos @JvmOverloads constructor(
    val responseCode: Int = 0,
    val errorMessage: String? = null,
)
