package com.jalnovo.sdk.internal.media.qoe

import com.jalnovo.sdk.media.qoe.PlaybackSnapshotEventData

/**
 * Receives the snapshot event data a [SnapshotEventBuffer] drains.
 */
internal interface SnapshotEventBufferListener {
    fun postSnapshotEventData(data: PlaybackSnapshotEventData)
}
