package com.fentatia.player.exo.text

import com.fentatia.player.PlayerEvents
import com.fentatia.player.exo.ExoSurfaceView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue

/**
 * Passes the player's text output (subtitle cues) on to the surface view's subtitle layer.
 * Clearing the captions sends an empty list.
 */
class TextOutputListeners(
    private val videoListener: ExoSurfaceView.ComponentListener,
    private val playerEvents: PlayerEvents
) : Player.Listener {

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
        videoListener.onCues(cues)
    }
}
