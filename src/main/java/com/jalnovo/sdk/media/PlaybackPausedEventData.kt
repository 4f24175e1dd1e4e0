/*
 * Carries a playback session id and pause cause, defaulting the cause to user when omitted.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlaybackPausedEventData(
    override val playbackSessionId: String?,
    val cause: PlaybackPausedCause? = PlaybackPausedCause.user
) : BaseQosClientData
