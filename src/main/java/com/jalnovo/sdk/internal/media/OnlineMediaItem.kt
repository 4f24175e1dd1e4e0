package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.MediaPlayhead
import com.jalnovo.sdk.media.MediaSource
import com.jalnovo.sdk.media.PlaybackContext
import java.util.UUID

/**
 * The [MediaItem] of a media payload fetched from the media service: each source offers a complete
 * playlist, a sliding-window (live) one, or both; a playlist of a type holds the sources that
 * offer it, with their insertion content. [preferredDrm] is the DRM scheme the fetch asked for.
 */
internal class OnlineMediaItem(
    val payload: MediaPayload,
    override val descriptor: MediaDescriptor?,
    private val defaultPlaylistType: PlaylistType,
    val preferredDrm: UUID?,
    override val playbackContext: PlaybackContext?,
    override val insertion: Insertion?
) : MediaItem {

    override val playhead: MediaPlayhead
        get() = payload.playhead

    /** The playlist of the configured type, else whichever the payload offers (complete first). */
    override val defaultPlaylist: MediaItemPlaylist by lazy {
        tryGetPreferredPlaylist(defaultPlaylistType)
            ?: tryGetPreferredPlaylist(PlaylistType.COMPLETE)
            ?: tryGetPreferredPlaylist(PlaylistType.LIVE_SLIDE)
            ?: throw IllegalStateException("The media payload of ${descriptor?.playbackUrl} has no playable source")
    }

    private val playlists = mutableMapOf<PlaylistType, MediaItemPlaylist?>()

    /** One playlist per type, so its CDN fallback state lasts for the item. */
    @Synchronized
    override fun tryGetPreferredPlaylist(playlistType: PlaylistType): MediaItemPlaylist? =
        playlists.getOrPut(playlistType) { createPlaylist(playlistType) }

    private fun createPlaylist(playlistType: PlaylistType): MediaItemPlaylist? {
        val sliding = playlistType == PlaylistType.LIVE_SLIDE || playlistType == PlaylistType.LIVE
        val sources = payload.stream.sources.mapNotNull { source ->
            (if (sliding) source.slide else source.complete)?.let { MediaSource(source.priority, it, source.insertion) }
        }
        if (sources.isEmpty()) return null
        val decisions = payload.stream.qosDecisions
        return OnlineMediaItemPlaylist(
            sources,
            playlistType,
            payload.playhead,
            payload.tracking.mapValues { (_, values) -> values.filterValues { it != null }.mapValues { it.value!! } },
            payload.stream.variants,
            payload.stream.renditions.audio,
            payload.stream.renditions.subtitles,
            payload.stream.attributes,
            if (sliding) decisions?.slide ?: decisions?.complete else decisions?.complete ?: decisions?.slide
        )
    }
}
