package com.fentatia.player.exo

/**
 * What a built engine keeps of its builder's settings for its delegates.
 */
data class EngineProperties(
    /** The SDK player adapter skips its own pause/resume QoS events (the engine's QoS delegate sends them). */
    val skipPauseResumeEventsInAdapter: Boolean = false
) {
    companion object {
        /** Read when the engine is built, after the builder's adapter settings are made. */
        @JvmStatic
        fun fromBuilder(builder: ExoPlaybackEngine.Builder): EngineProperties =
            EngineProperties(builder.getSkipPauseResumeEventsInAdapter())
    }
}
