/*
 * Drives the rewind button. Its activated state follows whether the playback rate is negative, and
 * a click sends a rewind key-down through the player events. Playback-rate events, subscribed at
 * construction, feed activatedLiveData. observe attaches both the click handler and the
 * activated-state binding to the button when the view has one.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.KeyEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver

class RewindInputDelegate(
    private val activatedViewObserver: IsActivatedViewObserver,
    private val onClickViewObserver: OnClickViewObserver,
    private val events: PlayerEvents) : NewClickableDelegate {

    val activatedLiveData = MutableLiveData<Boolean>()

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onPlaybackRateChanged()
                .map { it.toFloat() }
                .subscribe { onPlaybackRateChanged(it) }
    }

    fun onPlaybackRateChanged(speed: Float) {
        // Example: a rate of -2 activates the button, while 0 or 1 deactivates it.
        activatedLiveData.setValue(speed < 0f)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(owner, playerView, parameters)
        // With no rewind button, nothing is bound, but rate events still update activatedLiveData.
        playerView.rewindButton?.let {
            onClickViewObserver.observe(it, this)
            activatedViewObserver.observe(owner, activatedLiveData, it)
        }
    }

    override fun onClick() {
        val eventTime = SystemClock.uptimeMillis()
        // Only a key-down is sent; down time and event time share one uptime timestamp, and the
        // repeat count is 0.
        val down = KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_REWIND, 0)
        events.keyEvent(down)
        // The click is reported as UI interaction after the key event is sent.
        events.clicks().uiTouched()
    }
}
