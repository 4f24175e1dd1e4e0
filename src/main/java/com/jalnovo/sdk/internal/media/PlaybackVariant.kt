package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One variant stream of a playback payload, as the playback service lists it and startup telemetry
 * reports it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PlaybackVariant(
    val bandwidth: Long? = null,
    val resolution: String? = null,
    val videoBytes: Long? = null,
    val maxAudioRenditionBytes: Long? = null
)
