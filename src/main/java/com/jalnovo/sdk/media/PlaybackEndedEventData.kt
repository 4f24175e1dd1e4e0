package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Data transfer object for Playback Ended event.
 *
 * @property playbackSessionId The associated playback session id.
 * @property playhead The position in the asset's timeline at point where the Ended event occurred.
 * @property cause The reason a playback was ended.
 * @property error A PlaybackError object storing information about a playback error.
 * @property errorDetail A string containing the error information of the corresponding playback error
 * @property cdnRequestedTrail The order of CDNs that playback attempted to play from.
 * @property cdnFailedTrail The order of CDNs that failed during playback.
 * @property cdnFallbackCount The count of fallbacks applied to the current playback
 * @property isCdnFallback Check if the current playback is fallback
 */
@Keep
@JsonClass(generateAdapter = true)
public data class PlaybackEndedEventData(
    override val playbackSessionId: String?,
    val playhead: Long,
    val cause: PlaybackEndCause?,
    val error: PlaybackError? = null,
    val errorDetail: String? = null,
    val cdnRequestedTrail: List<String>? = null,
    val cdnFailedTrail: List<String>? = null,
    val cdnFallbackCount: Int = 0,
    val isCdnFallback: Boolean? = null,
): BaseQosClientData
