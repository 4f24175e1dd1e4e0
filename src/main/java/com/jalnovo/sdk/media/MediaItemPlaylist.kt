package com.jalnovo.sdk.media

import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.media.PlaybackAttributes
import com.jalnovo.sdk.internal.media.PlaybackVariant
import com.jalnovo.sdk.internal.media.QosDecisions

/**
 * One playlist of a [MediaItem]: its sources (CDNs) by priority, the playlist type, the playhead to
 * start from and the tracking data. Playback uses the active source; [advanceNextSource] falls back
 * to the next CDN.
 */
interface MediaItemPlaylist {
    val mediaSources: List<MediaSource>
    val playlistType: PlaylistType
    val playhead: MediaPlayhead
    val tracking: Map<String, Map<String, Any>>
    val variants: List<PlaybackVariant>?
    val attributes: PlaybackAttributes?
    val qosDecisions: QosDecisions?

    /** The source playback uses now. */
    fun getActiveSource(): MediaSource

    /** Moves to the next source by priority; false when none is left. */
    fun advanceNextSource(): Boolean

    /** The tracking data of the active source's primary content (or its insertion). */
    fun getTrackingDataForActiveSource(key: MediaAnalyticsKey, primary: Boolean): Map<String, Any>?

    /**
     * The playlist's tracking data for [key], with the active source's own values for that key
     * laid over it.
     */
    fun getTrackingData(key: MediaAnalyticsKey, primary: Boolean): Map<String, Any> =
        tracking[key.name].orEmpty() + getTrackingDataForActiveSource(key, primary).orEmpty()
}
