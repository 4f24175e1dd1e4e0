/*
 * Groups required attributes and tracking with optional ad tracking, serialized through a
 * Moshi-generated adapter.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaybackSelectionProperties(
    val attributes: PlaybackSelectionAttributes,
    val tracking: PlaybackSelectionTracking,
    val adTracking: PlaybackSelectionAdTracking?
)
