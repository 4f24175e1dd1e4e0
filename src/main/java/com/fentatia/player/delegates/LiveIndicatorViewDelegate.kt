/*
 * Drives the live indicator view's activated and enabled states from the show-as-live event
 * stream, using two LiveData values. Each show-as-live value sets activated to the value and
 * enabled to its inverse. observe binds both LiveData values to playerView.liveIndicatorView
 * through the injected observers, scoped to the owner's lifecycle.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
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
    internal val activatedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @VisibleForTesting
    internal val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        events.onShowAsLive().subscribe { showAsLive ->
            onShowAsLive(showAsLive)
        }
        // Seeds the state so that, before any event arrives, the indicator starts activated and
        // not enabled.
        onShowAsLive(true)
    }

    @VisibleForTesting
    fun onShowAsLive(showAsLive: Boolean) {
        // setValue is LiveData's main-thread setter, so construction and show-as-live emissions
        // must happen on the main thread.
        activatedLiveData.setValue(showAsLive)
        enabledLiveData.setValue(!showAsLive)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(owner, playerView, parameters)
        activatedViewObserver.observe(owner, activatedLiveData, playerView.liveIndicatorView)
        enabledViewObserver.observe(owner, enabledLiveData, playerView.liveIndicatorView)
    }
}
