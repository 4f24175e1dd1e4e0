/*
 * Reacts to fatal playback errors reported by the player events, always logging the throwable and
 * releasing the video player only when the constructor flag asks for it.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint

import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer

import timber.log.Timber

class FatalPlaybackExceptionDelegate(
    private val fatalPlaybackExceptionReleasesPlayer: Boolean,
    private val events: PlayerEvents,
    private val videoPlayer: VideoPlayer,
) : ControllerDelegate {

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onFatalPlaybackException().subscribe {
            onFatalPlaybackException(it)
        }
    }

    internal fun onFatalPlaybackException(throwable: Throwable) {
        // The flag is fixed at construction; when false, the player is left unreleased after the
        // error.
        if (fatalPlaybackExceptionReleasesPlayer) {
            Timber.e(throwable, "onFatalPlaybackException(), releasing the player")
            videoPlayer.release()
        } else {
            Timber.e(throwable, "onFatalPlaybackException(), configured to NOT release the player")
        }
    }

}
