/*
 * Builds and sends a user-sampled QoE heartbeat when invoked as a () -> Unit. It gathers the
 * adapter's playback metrics plus session, media, metadata and network type, and dispatches them
 * through the listener's heartbeat dispatcher.
 */
package com.jalnovo.sdk.internal.media.adapters.exoplayer

import com.jalnovo.sdk.media.adapters.AbstractPlayerAdapter
import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter
import com.jalnovo.sdk.media.qoe.HeartbeatSampleType
import com.jalnovo.sdk.media.qoe.QOEEventFactory

private class HeartbeatDispatchAction(
    private val adapter: ExoPlayerAdapter?,
    private val listener: ExoPlayerListener,
    private val meta: AbstractPlayerAdapter.QosMetadata
) : () -> Unit {
    /**
     * Sends nothing when adapter is null or getPlaybackMetrics returns null. A null session id is
     * sent as an empty string, and networkType is null when no network helper is held.
     */
    override fun invoke() {
        adapter?.getPlaybackMetrics()?.let { playbackMetrics ->
            listener.qoeHeartbeatEventDispatcher.dispatch(
                QOEEventFactory.createHeartbeatEventBuilder(
                    playbackSessionId = listener.playbackSessionId.orEmpty(),
                    media = listener.media,
                    playbackMetrics = playbackMetrics,
                    meta = meta,
                    networkType = adapter.qosNetworkHelperHolder.qosNetworkHelper?.currentNetworkType(),
                    sampleType = HeartbeatSampleType.user
                ), listener.media
            )
        }
    }
}
