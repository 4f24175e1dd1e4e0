/*
 * Carries a segment-fetch event's playback session id, offline flag and server request for JSON
 * serialization.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MediaSegmentFetchedEventData(
    override val playbackSessionId: String?,
    val offline: Boolean,
    val serverRequest: ServerRequest
) : BaseQosClientData
