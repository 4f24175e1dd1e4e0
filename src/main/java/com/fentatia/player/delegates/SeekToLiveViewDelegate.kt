/*
 * Keeps the go-to-live button's activated state in step with the player's show-as-live signal, and
 * seeks to the live edge on click when playback is not already shown as live. The subscription
 * made at construction feeds onShowAsLive, which sets both the LiveData bound to the button and
 * the flag that onClick reads. observe binds the button once a view exists.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver

class SeekToLiveViewDelegate(
    private val clickViewObserver: OnClickViewObserver,
    private val activatedViewObserver: IsActivatedViewObserver,
    private val player: VideoPlayer,
    private val events: PlayerEvents
) : NewClickableDelegate {

    val activatedLiveData = MutableLiveData<Boolean>()
    /**
     * Starts false, so a click that comes before any show-as-live signal seeks to live.
     */
    var shownAsLive: Boolean = false

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onShowAsLive().subscribe(::onShowAsLive)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        activatedViewObserver.observe(owner, activatedLiveData, playerView.goToLiveButton)
        clickViewObserver.observe(playerView.goToLiveButton, this)
    }

    override fun onClick() {
        // When already shown as live, the click only reports. The click event fires in both cases
        // with the current flag.
        if (!shownAsLive) {
            player.seekToLive()
            player.play()
        }
        events.clicks().seekToLiveClicked(shownAsLive)
    }

    fun onShowAsLive(isLive: Boolean) {
        activatedLiveData.setValue(isLive)
        shownAsLive = isLive
    }
}
