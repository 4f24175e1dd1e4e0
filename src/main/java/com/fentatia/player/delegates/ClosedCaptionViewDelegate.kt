package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerPreferences
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.IsVisibleViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver

/**
 * The closed captions button: shown while the stream has captions, activated while they are on;
 * a click turns captions on or off in the player, remembers the choice in the preferences and
 * reports the click.
 */
class ClosedCaptionViewDelegate(
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents,
    private val preferences: PlayerPreferences,
    private val isVisibleViewObserver: IsVisibleViewObserver,
    private val activatedViewObserver: IsActivatedViewObserver,
    private val clickViewObserver: OnClickViewObserver
) : NewClickableDelegate {
    val visibleLiveData = MutableLiveData<Boolean>()
    val activatedLiveData = MutableLiveData<Boolean>()

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onCaptionsExist().subscribe { visibleLiveData.value = it }
        events.onClosedCaptionsChanged().subscribe { activatedLiveData.value = it }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        val button = playerView.closedCaptioningButton
        isVisibleViewObserver.observe(owner, visibleLiveData, button)
        activatedViewObserver.observe(owner, activatedLiveData, button)
        clickViewObserver.observe(button, this)
    }

    override fun onClick() {
        val enabled = !videoPlayer.isClosedCaptionsEnabled
        videoPlayer.setClosedCaptionsEnabled(enabled)
        preferences.captionsEnabled = enabled
        events.clicks().closedCaptionsClicked(enabled)
        events.closedCaptionsChanged(enabled)
    }
}
