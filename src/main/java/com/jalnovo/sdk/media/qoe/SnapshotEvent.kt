package com.jalnovo.sdk.media.qoe

/**
 * One event of a playback snapshot: what every kind (fragment, playlist, waiting) reports.
 */
interface SnapshotEvent {
    val eventName: SnapshotEventType
    val millisecondTimestamp: Long
    val videoBufferLength: Int
    val audioBufferLength: Int
    val playheadPosition: Long
    val pqmDecisionData: PqmDecisionData?
}
