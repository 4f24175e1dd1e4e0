package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Event data sent when a DRM key has been fetched.
 *
 * @property playbackSessionId the playback session ID
 * @property offline true if the video is an offline video, false otherwise
 * @property serverRequest the server request
 * @property drmKeyId the DRM key ID, or null if not known
 */
@JsonClass(generateAdapter = true)
@Keep
data class DrmKeyFetchedEventData(
        override val playbackSessionId: String?,
        val offline: Boolean,
        val serverRequest: ServerRequest?,
        val drmKeyId: String? = null
) : BaseQosClientData
