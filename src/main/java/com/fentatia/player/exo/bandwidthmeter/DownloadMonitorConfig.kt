/*
 * Holds the multiplier applied to the minimum buffer when ChunkDownloadMonitor computes its
 * down-switch threshold, defaulting to 2, and builds it from a StreamConfig whose value may be
 * absent.
 */
package com.fentatia.player.exo.bandwidthmeter

import com.fentatia.player.stream.config.StreamConfig

data class DownloadMonitorConfig(
        val bufferTargetDurationMultiplier: Int = BUFFER_TARGET_DURATION_MULTIPLIER) {
    companion object {
        const val BUFFER_TARGET_DURATION_MULTIPLIER = 2

        fun fromStreamConfig(streamConfig: StreamConfig): DownloadMonitorConfig {

            val bufferTargetDurationMultiplier = streamConfig.bufferTargetDurationMultiplier
                    ?: BUFFER_TARGET_DURATION_MULTIPLIER

            return DownloadMonitorConfig(
                    bufferTargetDurationMultiplier = bufferTargetDurationMultiplier
            )
        }
    }
}
