package com.jalnovo.sdk.media

import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.media.Insertion

/**
 * A fetched media payload ready for playback: the descriptor it was fetched for, the playback
 * context, its playlists (the default one by the configured playlist type) and the ad insertion.
 */
interface MediaItem {
    val descriptor: MediaDescriptor?
    val playbackContext: PlaybackContext?
    val defaultPlaylist: MediaItemPlaylist
    val playhead: MediaPlayhead
    val insertion: Insertion?

    /** The playlist of [playlistType], or null when the payload has none of that type. */
    fun tryGetPreferredPlaylist(playlistType: PlaylistType): MediaItemPlaylist?

    /** The default playlist's tracking data for [key]. */
    fun getTrackingData(key: MediaAnalyticsKey): Map<String, Any> =
        defaultPlaylist.getTrackingData(key, true)
}
