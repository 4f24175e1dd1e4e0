package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.l
import androidx.lifecycle.r
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.IsEnabledViewObserver

@SuppressLint("CheckResult")
class LiveIndicatorViewDelegate(
    private val activatedViewObserver: IsActivatedViewObserver,
    private val enabledViewObserver: IsEnabledViewObserver,
    events: PlayerEvents
)
    : ControllerDelegate {

    @VisibleForTesting
    internal val activatedLiveData: r<Boolean> = r()
    @VisibleForTesting
    internal val enabledLiveData: r<Boolean> = r()

    init {
        events.onShowAsLive().e1 { showAsLive ->
            onShowAsLive(showAsLive)
        }
        // Before any event arrives, the indicator starts as live: activated and not enabled.
        onShowAsLive(true)
    }

    @VisibleForTesting
    fun onShowAsLive(showAsLive: Boolean) {
        // Activated and enabled are always set to opposite values.
        activatedLiveData.l(showAsLive)
        enabledLiveData.l(!showAsLive)
    }

    override fun observe(owner: l, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(owner, playerView, parameters)
        // Both observers drive the same liveIndicatorView and follow the owner's lifecycle.
        activatedViewObserver.observe(owner, activatedLiveData, playerView.liveIndicatorView)
        enabledViewObserver.observe(owner, enabledLiveData, playerView.liveIndicatorView)
    }
}
