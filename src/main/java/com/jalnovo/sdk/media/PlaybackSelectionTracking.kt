package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * The tracking part of a playback selection: the playback session it belongs to.
 */
@Keep
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class PlaybackSelectionTracking(
    val playbackSessionId: String?
)
