package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Event data sent when DRM data has been found in a playlist.
 *
 * @property playbackSessionId the playback session ID
 * @property offline true if the video is an offline video, false otherwise
 * @property serverRequest the request that fetched the playlist, when known
 * @property drmKeyId the DRM key ID, or null if not known
 */
@JsonClass(generateAdapter = true)
@Keep
data class DrmDataReceivedInPlaylist(
        override val playbackSessionId: String?,
        val offline: Boolean,
        val serverRequest: ServerRequest? = null,
        val drmKeyId: String? = null
) : BaseQosClientData
