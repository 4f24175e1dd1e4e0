/*
 * Links the fast-forward button to the player in both directions. Playback rate changes set a
 * LiveData flag that marks the button activated, and clicks inject a media fast-forward key event
 * and then report a UI touch. The button is wired in observe, and only if the view has one.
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

class FastForwardInputDelegate(
    private val activatedViewObserver: IsActivatedViewObserver,
    private val onClickViewObserver: OnClickViewObserver,
    private val events: PlayerEvents
) :
    NewClickableDelegate {
    val activatedLiveData = MutableLiveData<Boolean>()

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onPlaybackRateChanged().map { it.toFloat() }.subscribe {
            onPlaybackRateChanged(it)
        }
    }

    internal fun onPlaybackRateChanged(speed: Float) {
        // Strictly greater than normal speed: a rate of 2 gives true, exactly 1.0 gives false.
        // LiveData.setValue must run on the main thread.
        activatedLiveData.setValue(speed > 1.0f)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(owner, playerView, parameters)
        // Without a fast-forward button nothing is wired, though rate changes still update
        // activatedLiveData.
        playerView.fastForwardButton?.let {
            onClickViewObserver.observe(it, this)
            activatedViewObserver.observe(owner, activatedLiveData, it)
        }
    }

    override fun onClick() {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, with repeat count 0; only the key-down action is
        // sent.
        events.keyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, 0))
        events.clicks().uiTouched()
    }
}
