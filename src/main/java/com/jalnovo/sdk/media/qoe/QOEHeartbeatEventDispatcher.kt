/*
 * Gates and enriches heartbeat events before passing them to the QoS listener. Nothing is sent
 * until a heartbeat reports playing. After that, each heartbeat takes the playback duration from
 * the shared QOEStateHolder and restarts or stops the timer according to the playback state. It is
 * then handed on through dispatchQoXEventWhenAllowed.
 */
package com.jalnovo.sdk.media.qoe

import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.adapters.QOSPlaybackEventListener

internal class QOEHeartbeatEventDispatcher(
    private val qosPlaybackEventListener: QOSPlaybackEventListener,
    private val qoeStateHolder: QOEStateHolder
) {
    private var allowHeartbeats: Boolean = false

    fun dispatch(heartbeatBuilder: QoEEventDataBuilder, mediaItem: MediaItem?) {
        // A builder of another type yields null here. It never opens the gate, and once the gate
        // is open the ?. calls skip it while reset and dispatch still run.
        val builder = heartbeatBuilder as? PlaybackHeartbeatEventData.Builder

        if (!allowHeartbeats) {
            if (builder?.playbackState == PlaybackState.playing) {
                allowHeartbeats = true
            }
        }

        if (allowHeartbeats) {
            // Duration is read before qoeStateHolder.reset() runs, and artificialDelay is read
            // after it.
            builder?.playbackDuration(qoeStateHolder.playbackDurationTimer.playbackDuration)

            qoeStateHolder.reset()

            when (builder?.playbackState) {
                PlaybackState.playing -> {
                    qoeStateHolder.playbackDurationTimer.startTimer()
                }
                PlaybackState.paused -> {
                    qoeStateHolder.playbackDurationTimer.stopTimer()
                }
                else -> {}
            }

            builder?.artificialDelay(qoeStateHolder.artificialDelay)

            dispatchQoXEventWhenAllowed(mediaItem) {
                this.qosPlaybackEventListener.onQoEEvent(heartbeatBuilder)
            }
        }
    }

    fun reset() {
        // After a full holder reset and a closed gate, playback must report playing again before
        // heartbeats flow.
        qoeStateHolder.reset(all = true)
        allowHeartbeats = false
    }
}
