/*
 * Defers a seek until media loads: each pre-seek event stores its time, and the next new-media
 * event seeks there once, keeping the current play-when-ready state.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer

@SuppressLint("CheckResult")
class PreSeekDelegate(val player: VideoPlayer, val events: PlayerEvents) : ControllerDelegate {
    // -1 means no pending pre-seek position
    var timeInMilliseconds: Long = -1

    init {
        events.onPreSeek().subscribe {
            timeInMilliseconds = it
        }

        events.onNewMedia().subscribe {
            onNewMedia()
        }
    }

    fun onNewMedia() {
        if (timeInMilliseconds != -1L) {
            player.seek(timeInMilliseconds, player.playWhenReady(), SeekSource.PreSeekSource)
            // Cleared so later media does not reuse the same position.
            timeInMilliseconds = -1
        }
    }
}
