/*
 * Immutable snapshot of a waiting state, holding its buffer type plus the shared timestamp,
 * buffer-length and playhead fields. Its eventName is fixed for the class and is not a constructor
 * parameter.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WaitingSnapshotEvent(
    val bufferType: BufferType,
    override val millisecondTimestamp: Long,
    override val videoBufferLength: Int,
    override val audioBufferLength: Int,
    override val playheadPosition: Long,
    override val pqmDecisionData: PqmDecisionData?) : SnapshotEvent {
    override val eventName: SnapshotEventType = SnapshotEventType.waiting
}
