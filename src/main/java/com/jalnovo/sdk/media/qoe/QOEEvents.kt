/*
 * Maps a built QoE event to the URN string that names its event kind.
 */
package com.jalnovo.sdk.media.qoe

internal class QOEEvents {
    companion object {

        fun getUrn(event: QoEEventData): String {
            // Branches are tried in order and the first matching type wins; a type matched by none
            // gets the else value instead of a URN.
            return when {
                event is PlaybackEventData -> "urn:dss:event:client:playback:event:v1"
                event is PlaybackStartupEventData -> "urn:dss:event:client:playback:startup:v1"
                event is PlaybackHeartbeatEventData ->
                    "urn:dss:event:client:playback:heartbeat:v1"
                event is ErrorEventData -> "urn:dss:event:qoe:client:error:v1"
                event is PlaybackSnapshotEventData ->
                    "urn:dss:event:client:playback:snapshot:v1"
                event is PlaybackAdEventData ->
                    "urn:dss:event:client:playback:ad:v1"
                else -> ""
            }
        }
    }
}
