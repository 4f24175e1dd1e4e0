package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep

/**
 * One variant stream of a playback payload, as the playback service lists it and startup telemetry
 * reports it.
 */
@Keep
data class PlaybackVariant(
    val bandwidth: Long? = null,
    val resolution: String? = null,
    val videoBytes: Long? = null,
    val maxAudioRenditionBytes: Long? = null
)
