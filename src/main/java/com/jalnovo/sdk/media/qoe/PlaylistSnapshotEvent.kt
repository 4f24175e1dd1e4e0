/*
 * Carries a playlist snapshot: target duration and download metadata plus the SnapshotEvent
 * timing, buffer and playhead fields, serialized through Moshi.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaylistSnapshotEvent(
    val targetDuration: Int,
    val downloadMetadata: DownloadMetadata,
    override val millisecondTimestamp: Long,
    override val videoBufferLength: Int,
    override val audioBufferLength: Int,
    override val playheadPosition: Long,
    override val pqmDecisionData: PqmDecisionData?
) : SnapshotEvent {

    /**
     * It is not a constructor parameter, so JSON never carries it.
     */
    override val eventName: SnapshotEventType = SnapshotEventType.qosPlaylist
}
