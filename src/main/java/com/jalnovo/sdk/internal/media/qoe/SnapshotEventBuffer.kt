package com.jalnovo.sdk.internal.media.qoe

import com.jalnovo.sdk.media.PlaybackContext

/**
 * Holds a playback's snapshot events until they are drained into one PlaybackSnapshotEventData
 * for its listener.
 */
internal interface SnapshotEventBuffer {
    fun drain(playbackContext: PlaybackContext, playbackEnded: Boolean)
}
