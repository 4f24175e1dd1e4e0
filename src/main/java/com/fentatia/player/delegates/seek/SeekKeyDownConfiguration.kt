package com.fentatia.player.delegates.seek

import com.fentatia.player.stream.config.StreamConfig

/**
 * All times are in milliseconds. The defaults give a 4 s minimum and a 30 min maximum speed
 * increment, and a 10 s skip per key press.
 */
data class SeekKeyDownConfiguration(val speedIncrements: List<Double> = SPEED_INCREMENTS,
                                    val speedIncrementMinMs: Int = SPEED_INCREMENT_MIN_MS,
                                    val speedIncrementMaxMs: Int = SPEED_INCREMENT_MAX_MS,
                                    val skipAmountMs: Long = SKIP_AMOUNT_MS) {

    companion object {
        /**
         * Default speed increments.
         */
        val SPEED_INCREMENTS = listOf(0.015, 0.05, 0.11)

        const val SPEED_INCREMENT_MIN_MS = 4_000 // lower limit of a speed increment

        const val SPEED_INCREMENT_MAX_MS = 1_800_000 // upper limit of a speed increment

        const val SKIP_AMOUNT_MS = 10_000L // amount of time to move forward/back on a key-press
        fun fromStreamConfig(streamConfig: StreamConfig): SeekKeyDownConfiguration {
            // speedIncrements always keeps its default here. Each other field falls back to its
            // default only when the stream config leaves it null.
            return SeekKeyDownConfiguration(speedIncrementMinMs = streamConfig.seekKeyDownSpeedIncrementMinMs ?: SPEED_INCREMENT_MIN_MS,
                    speedIncrementMaxMs = streamConfig.seekKeyDownSpeedIncrementMaxMs ?: SPEED_INCREMENT_MAX_MS,
                    skipAmountMs = streamConfig.seekKeyDownSkipAmountMs ?: SKIP_AMOUNT_MS)
        }
    }

}
