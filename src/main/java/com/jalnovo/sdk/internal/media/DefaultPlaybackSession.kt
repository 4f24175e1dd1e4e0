package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.AbstractPlaybackSession
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.PlaybackEndCause
import com.jalnovo.sdk.media.PlaybackError
import com.jalnovo.sdk.media.adapters.PlayerAdapter
import com.jalnovo.sdk.service.ServiceException
import java.util.UUID

/**
 * The media API's playback session over [playerAdapter]: preparing picks the playlist and hands it
 * to the adapter with the session's transaction; releasing ends the session and logs why.
 */
internal class DefaultPlaybackSession(
    private val playerAdapter: PlayerAdapter,
    private val transaction: ServiceTransaction,
    private val errorManager: ErrorManager
) : AbstractPlaybackSession() {

    override fun prepare(mediaItem: MediaItem): MediaItemPlaylist =
        prepare(mediaItem, mediaItem.defaultPlaylist)

    /** Null (and nothing prepared) when the item has no playlist of [playlistType]. */
    override fun prepare(
        mediaItem: MediaItem,
        playlistType: PlaylistType,
        extraData: Map<String, Any>?,
        artificialDelay: Boolean
    ): MediaItemPlaylist? = mediaItem.tryGetPreferredPlaylist(playlistType)?.let { prepare(mediaItem, it) }

    private fun prepare(mediaItem: MediaItem, playlist: MediaItemPlaylist): MediaItemPlaylist {
        check(isInitialized) { "The playback session was released" }
        playerAdapter.onPrepared(mediaItem, playlist, transaction,
            (mediaItem as? OnlineMediaItem)?.preferredDrm ?: WIDEVINE, errorManager)
        transaction.d(this, "playbackSessionPrepared", mapOf(
            "playbackSessionId" to mediaItem.playbackContext?.playbackSessionId,
            "playlistType" to playlist.playlistType.name
        ))
        return playlist
    }

    /** Logs the player's current metrics as a stream sample. */
    override fun collectStreamSample() {
        transaction.d(this, "streamSample", playerAdapter.getPlaybackMetrics())
    }

    override fun release(
        cause: PlaybackEndCause,
        playbackError: PlaybackError?,
        serviceException: ServiceException?,
        errorDetail: String?
    ) {
        isInitialized = false
        serviceException?.let { transaction.logException(it) }
        transaction.d(this, "playbackSessionReleased", mapOf(
            "cause" to cause.name,
            "playbackError" to playbackError?.name,
            "errorDetail" to errorDetail
        ))
    }

    companion object {
        /** The DRM scheme Android players take when the item asked for none. */
        private val WIDEVINE: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    }
}
