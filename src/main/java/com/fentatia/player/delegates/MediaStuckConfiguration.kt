package com.fentatia.player.delegates

/**
 * The stream config's media-stuck settings, as MediaStuckDelegate reads them.
 */
data class MediaStuckConfiguration(
    val enabled: Boolean,
    val mediaStuckCheckFrequencyMs: Long,
    val mediaStuckFailedCheckBeforeError: Int,
    val considerVideoBuffer: Boolean,
    val considerAudioBuffer: Boolean,
    val considerTimeline: Boolean
)
