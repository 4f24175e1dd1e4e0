/*
 * Turns player UI control calls into synthetic media key presses sent through PlayerEvents, so the
 * UI takes the same path as hardware media keys. Play/pause, rewind, fast-forward, stop and next
 * each become one ACTION_DOWN KeyEvent and report true without touching the player here. Seeks
 * instead mark the UI as touched and then go to the wrapped dispatcher. Every other
 * ControlDispatcher call is delegated unchanged to controlsDispatcher, a DefaultControlDispatcher
 * unless one is passed in.
 */
package com.fentatia.player.exo.media

import android.os.SystemClock
import android.view.KeyEvent
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
import android.view.KeyEvent.KEYCODE_MEDIA_NEXT
import android.view.KeyEvent.KEYCODE_MEDIA_PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY
import android.view.KeyEvent.KEYCODE_MEDIA_REWIND
import android.view.KeyEvent.KEYCODE_MEDIA_STOP

import com.fentatia.player.PlayerEvents
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player

import timber.log.Timber

class BtmpControlDispatcher(
    private val events: PlayerEvents,
    private val controlsDispatcher: ControlDispatcher = DefaultControlDispatcher()
) : ControlDispatcher by controlsDispatcher {

    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        Timber.d("MediaControl - dispatchSetPlayWhenReady()")
        // A true playWhenReady becomes KEYCODE_MEDIA_PLAY and false becomes KEYCODE_MEDIA_PAUSE;
        // returning true tells the caller the action was handled.
        dispatchKeyDown(if (playWhenReady) KEYCODE_MEDIA_PLAY else KEYCODE_MEDIA_PAUSE)
        return true
    }

    override fun dispatchRewind(player: Player): Boolean {
        Timber.d("MediaControl - dispatchRewind()")
        dispatchKeyDown(KEYCODE_MEDIA_REWIND)
        return true
    }

    override fun dispatchFastForward(player: Player): Boolean {
        Timber.d("MediaControl - dispatchFastForward()")
        dispatchKeyDown(KEYCODE_MEDIA_FAST_FORWARD)
        return true
    }

    override fun dispatchStop(player: Player, reset: Boolean): Boolean {
        Timber.d("MediaControl - dispatchStop()")
        // The reset flag is ignored, so a stop with or without reset sends the same STOP key.
        dispatchKeyDown(KEYCODE_MEDIA_STOP)
        return true
    }

    override fun dispatchNext(player: Player): Boolean {
        Timber.d("MediaControl - dispatchNext()")
        dispatchKeyDown(KEYCODE_MEDIA_NEXT)
        return true
    }

    override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        Timber.d("MediaControl - dispatchSeekTo() positionMs:$positionMs")
        events.clicks().uiTouched()
        // Seek is the only override whose result comes from the wrapped dispatcher rather than a
        // fixed true.
        return controlsDispatcher.dispatchSeekTo(player, windowIndex, positionMs)
    }

    private fun dispatchKeyDown(keyCode: Int) {
        Timber.d("MediaControl - dispatchKeyDown() ${KeyEvent.keyCodeToString(keyCode)}")
        val eventTime = SystemClock.uptimeMillis()
        // Down time and event time are both the current uptime and the repeat count is 0; only the
        // down action is sent, with no matching ACTION_UP.
        events.keyEvent(KeyEvent(eventTime, eventTime, ACTION_DOWN, keyCode, 0))
    }
}
