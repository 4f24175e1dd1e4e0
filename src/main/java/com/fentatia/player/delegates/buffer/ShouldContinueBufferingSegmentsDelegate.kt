/*
 * Passes each value from the continue-buffering-segments event stream directly to the video
 * player, which tells it whether to keep loading segments.
 */
package com.fentatia.player.delegates.buffer

import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.delegates.ControllerDelegate

class ShouldContinueBufferingSegmentsDelegate(val videoPlayer: VideoPlayer, val playerEvents: PlayerEvents) : ControllerDelegate {

    init {
        playerEvents.onShouldContinueBufferingSegments().subscribe { shouldContinueBufferingSegments(it) }
    }

    fun shouldContinueBufferingSegments(continueLoading: Boolean) {
        videoPlayer.shouldContinueBufferingSegments(continueLoading)
    }
}
