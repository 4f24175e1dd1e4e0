/*
 * Seeks the player to its own content position each time playback stops, only for players that
 * report needing it.
 */
package com.fentatia.player.exo.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.exo.AnotherExoPlayer

/**
 * Seeks to the current content position whenever playback pauses, for players that require it.
 */
@SuppressLint("CheckResult")
internal class SeekToCurrentPositionAfterPausingDelegate(
        val nativePlayer: AnotherExoPlayer,
        val events: PlayerEvents) : ControllerDelegate {
    init {
        if (nativePlayer.shouldSeekToCurrentPositionAfterPausing()) {
            // distinctUntilChanged plus the false filter give one seek per change to not playing;
            // for example, true, false, false, true, false seeks twice.
            events.onPlaybackChanged()
                    .distinctUntilChanged()
                    .filter { !it }
                    .subscribe {
                        onPlaybackChanged()
                    }

        }
    }

    fun onPlaybackChanged() {
        nativePlayer.seekTo(nativePlayer.contentPosition)
    }
}
