/*
 * Holds adaptive track selection tuning values, durations in milliseconds, with built-in defaults.
 */
package com.fentatia.player.exo.trackselector

import com.fentatia.player.stream.config.StreamConfig

class BamAdaptiveTrackSelectionConfiguration(val minDurationForQualityIncreaseMs: Int = 60000, val bitrateHistoryDurationMs: Int = 120000, val minDurationToRetainAfterDiscardMs: Int = 25000, val bandwidthFraction: Float = 0.7f, val minTimeBetweenBufferReevaluationMs: Long = 2000) {
    companion object {
        /**
         * Each value comes from StreamConfig when non-null and otherwise falls back to the
         * constructor's own default, so a config with a null bandwidthFraction still yields 0.7f
         * and a fully empty config yields all defaults.
         */
        fun fromStreamConfig(streamConfig: StreamConfig): BamAdaptiveTrackSelectionConfiguration {
            return BamAdaptiveTrackSelectionConfiguration(
                    minDurationForQualityIncreaseMs = streamConfig.minDurationForQualityIncreaseMs ?: 60000,
                    bitrateHistoryDurationMs = streamConfig.bitrateHistoryDurationMs ?: 120000,
                    minDurationToRetainAfterDiscardMs = streamConfig.minDurationToRetainAfterDiscardMs ?: 25000,
                    bandwidthFraction = streamConfig.bandwidthFraction ?: 0.7f,
                    minTimeBetweenBufferReevaluationMs = streamConfig.minTimeBetweenBufferReevaluationMs ?: 2000)
        }
    }
}
