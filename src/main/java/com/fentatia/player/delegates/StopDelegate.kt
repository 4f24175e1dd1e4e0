/*
 * Turns media-stop key presses, subscribed once at construction, into activity-finish requests on
 * the shared PlayerEvents.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.view.KeyEvent

import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer

/**
 * Finishes the activity when the media stop key is pressed
 */
@SuppressLint("CheckResult")
class StopDelegate internal constructor(
    val player: VideoPlayer,
    val events: PlayerEvents
) : ControllerDelegate {

    init {
        events.onKeyDown(KeyEvent.KEYCODE_MEDIA_STOP)
            .subscribe { onKeyDown(it) }
    }

    /**
     * keyCode is ignored, so any call, from the init subscription or from outside, requests a
     * finish.
     */
    fun onKeyDown(keyCode: Int) {
        events.requestActivityFinish()
    }
}
