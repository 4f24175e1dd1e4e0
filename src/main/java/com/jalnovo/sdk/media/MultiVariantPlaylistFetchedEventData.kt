/*
 * Event payload with the session id, offline flag, playlist type and server request, converted to
 * and from JSON by MultiVariantPlaylistFetchedEventDataJsonAdapter.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MultiVariantPlaylistFetchedEventData(
    override val playbackSessionId: String?,
    val offline: Boolean,
    val liveType: PlaylistType,
    val serverRequest: ServerRequest
) : BaseQosClientData
