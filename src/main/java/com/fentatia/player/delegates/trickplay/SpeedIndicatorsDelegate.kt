package com.fentatia.player.delegates.trickplay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.delegates.livedata.IsVisibleViewObserver

/**
 * Shows the trick-play forward rate indicator while the playback rate is above normal speed and the
 * backward one while it is below zero; both hide at normal speed.
 */
class SpeedIndicatorsDelegate(
    events: PlayerEvents,
    private val isVisibleViewObserver: IsVisibleViewObserver
) : ControllerDelegate {

    val forwardVisible = MutableLiveData(false)
    val backwardVisible = MutableLiveData(false)

    init {
        events.onPlaybackRateChanged().subscribe { onPlaybackRateChanged(it) }
    }

    fun onPlaybackRateChanged(rate: Int) {
        forwardVisible.value = rate > 1
        backwardVisible.value = rate < 0
    }

    override fun observe(lifecycleOwner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        isVisibleViewObserver.observe(lifecycleOwner, forwardVisible, playerView.trickPlayForwardRateIndicator)
        isVisibleViewObserver.observe(lifecycleOwner, backwardVisible, playerView.trickPlayBackwardRateIndicator)
    }
}
