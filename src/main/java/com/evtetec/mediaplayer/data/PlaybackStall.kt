package com.evtetec.mediaplayer.data

/**
 * A class that represents the start and end of a stall.
 */
sealed class PlaybackStall {

    /**
     * A class that represents the start of a stall.
     *
     * @property playerInitializing True if the stall started while the player was initializing.
     * @property triggeredBySeek True if the start of stall was triggered by a seek.
     */
    data class Start(
        val playerInitializing: Boolean = false,
        val triggeredBySeek: Boolean = false
    ) : PlaybackStall()

    /**
     * A class that represents the end of a stall.
     *
     * @property reason The reason the stall is being ended.
     */
    data class End(
        val reason: ReasonStallEnded
    ) : PlaybackStall()
}
