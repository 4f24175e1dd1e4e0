/*
 * Drives the watch-from-start button: a click seeks to the latest start time offset, and the
 * button is turned off while a pre-roll ad resolves and back on when content resumes.
 * Subscriptions set up in the constructor write the offset and four LiveData values. observe binds
 * those values to the button's enabled, activated, clickable and focusable states for the owner's
 * lifecycle.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.AdEvents
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.IsClickableViewObserver
import com.fentatia.player.delegates.livedata.IsEnabledViewObserver
import com.fentatia.player.delegates.livedata.IsFocusableViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver

class SeekToStartViewDelegate(
    private val clickViewObserver: OnClickViewObserver,
    private val enabledViewObserver: IsEnabledViewObserver,
    private val activatedViewObserver: IsActivatedViewObserver,
    private val focusableViewObserver: IsFocusableViewObserver,
    private val clickableViewObserver: IsClickableViewObserver,
    private val player: VideoPlayer,
    private val events: PlayerEvents
) : NewClickableDelegate {

    private val adEvents: AdEvents = events.adEvents()
    /**
     * Stays 0 until onStartTimeOffsetMs delivers a value, so an early click seeks to position 0.
     */
    var startTimeOffsetMs: Long = 0L
    /**
     * These four hold no value until the first ad event, so LiveData dispatches nothing and the
     * button keeps its own initial states until then.
     */
    internal val activatedLiveData = MutableLiveData<Boolean>()
    internal val enabledLiveData = MutableLiveData<Boolean>()
    internal val focusableLiveData = MutableLiveData<Boolean>()
    internal val clickableLiveData = MutableLiveData<Boolean>()

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onStartTimeOffsetMs().subscribe(::onStartTimeOffsetMs)
        adEvents.onResolvingPreRoll().subscribe { toggleButtonState(false) }
        adEvents.onContentResumed().subscribe { toggleButtonState(true) }
    }

    private fun onStartTimeOffsetMs(startTimeOffsetMs: Long) {
        this.startTimeOffsetMs = startTimeOffsetMs
    }

    /**
     * All four states get the same value, so the button is either enabled, activated, clickable
     * and focusable together or none of these.
     */
    private fun toggleButtonState(isEnabled: Boolean) {
        enabledLiveData.setValue(isEnabled)
        activatedLiveData.setValue(isEnabled)
        clickableLiveData.setValue(isEnabled)
        focusableLiveData.setValue(isEnabled)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        with(playerView.watchFromStartButton) {
            clickViewObserver.observe(this, this@SeekToStartViewDelegate)
            enabledViewObserver.observe(owner, enabledLiveData, this)
            activatedViewObserver.observe(owner, activatedLiveData, this)
            clickableViewObserver.observe(owner, clickableLiveData, this)
            focusableViewObserver.observe(owner, focusableLiveData, this)
        }
    }

    override fun onClick() {
        // Passes the player's current playWhenReady, so the seek keeps the present play or pause
        // state.
        with(player) { seek(startTimeOffsetMs, playWhenReady(), SeekSource.WatchFromStartSource) }
        events.clicks().seekToStartClicked()
    }
}
