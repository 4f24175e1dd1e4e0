/*
 * Carries the data for a playback resume: a session id and an optional cause, which is user when
 * omitted.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaybackResumedEventData(
    override val playbackSessionId: String?,
    val cause: PlaybackResumedCause? = PlaybackResumedCause.user
) : BaseQosClientData
