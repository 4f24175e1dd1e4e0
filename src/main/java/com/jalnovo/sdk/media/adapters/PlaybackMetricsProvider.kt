package com.jalnovo.sdk.media.adapters

/**
 * Gives the player's current [PlaybackMetrics] for QoS events.
 */
interface PlaybackMetricsProvider {

    fun getPlaybackMetrics(): PlaybackMetrics
}
