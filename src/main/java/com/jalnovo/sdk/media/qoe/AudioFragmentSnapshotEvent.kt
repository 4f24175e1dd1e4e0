package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AudioFragmentSnapshotEvent(
    val audioFragmentMetadata: AudioFragmentMetadata,
    val downloadMetadata: DownloadMetadata,
    val fragmentType: SnapshotFragmentType,
    override val millisecondTimestamp: Long,
    override val videoBufferLength: Int,
    override val audioBufferLength: Int,
    override val playheadPosition: Long,
    override val pqmDecisionData: PqmDecisionData?) : SnapshotEvent {
    override val eventName: SnapshotEventType = SnapshotEventType.qosFragment
}
