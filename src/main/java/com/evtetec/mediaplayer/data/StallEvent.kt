package com.evtetec.mediaplayer.data

/**
 * Provides a stall event: the start of a stall, or its end with the reason why it ended.
 */
sealed class StallEvent {
    /**
     * Both flags default to false, for a stall with neither cause.
     */
    data class Start(
        val playerInitializing: Boolean = false,
        val triggeredBySeek: Boolean = false
    ) : StallEvent()

    data class End(val reason: ReasonStallEnded) : StallEvent()
}
