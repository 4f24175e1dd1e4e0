package com.jalnovo.sdk.media

import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.service.ServiceException

/**
 * One playback of media items through a player adapter: [prepare] picks the playlist the player
 * plays and starts QoS tracking; [release] ends the playback and reports why.
 */
interface PlaybackSession {

    fun prepare(mediaItem: MediaItem): MediaItemPlaylist

    fun prepare(
        mediaItem: MediaItem,
        playlistType: PlaylistType,
        extraData: Map<String, Any>? = null,
        artificialDelay: Boolean = false
    ): MediaItemPlaylist?

    fun collectStreamSample()

    fun release(
        cause: PlaybackEndCause,
        playbackError: PlaybackError? = null,
        serviceException: ServiceException? = null,
        errorDetail: String? = null
    )
}
