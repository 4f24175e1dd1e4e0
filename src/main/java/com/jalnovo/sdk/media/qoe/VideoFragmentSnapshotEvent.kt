/*
 * Immutable record of one fragment snapshot, with its fragment and download metadata, fragment
 * type, and the buffer and playhead fields from SnapshotEvent; Moshi generates its JSON adapter.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VideoFragmentSnapshotEvent(
    val videoFragmentMetadata: VideoFragmentMetadata,
    val downloadMetadata: DownloadMetadata,
    val fragmentType: SnapshotFragmentType,
    override val millisecondTimestamp: Long,
    override val videoBufferLength: Int,
    override val audioBufferLength: Int,
    override val playheadPosition: Long,
    override val pqmDecisionData: PqmDecisionData?) : SnapshotEvent {
    /**
     * Fixed for this class and outside the constructor, so the generated adapter neither reads nor
     * writes it.
     */
    override val eventName: SnapshotEventType = SnapshotEventType.qosFragment
}
