/*
 * Drives a play/pause button and the media play/pause keys for a video player. Player events set
 * two LiveData values: the activated state, which is true only while playing at rate 1, and the
 * enabled state, which is false near the live window tail edge. observe binds both values and the
 * click listener to the view's button. Clicks and key presses both go through togglePlayback,
 * which refuses when near the live edge, at a rate other than 1, or during trickplay, and
 * otherwise pauses or resumes. Subscriptions are made during construction, so events that arrive
 * before observe still update the LiveData.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.IsEnabledViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver
import timber.log.Timber

class PlayPauseViewDelegate(
    private val clickViewObserver: OnClickViewObserver,
    private val enabledViewObserver: IsEnabledViewObserver,
    private val activatedViewObserver: IsActivatedViewObserver,
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents
) : NewClickableDelegate {

    internal val activatedLiveData = MutableLiveData<Boolean>()
    internal val enabledLiveData = MutableLiveData<Boolean>()
    /**
     * Set only by the tail-edge event, and togglePlayback checks it only when the player reports a
     * live stream.
     */
    internal var nearLiveWindowEdge = false
    internal var trickplayActive = false

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onPlaybackChanged()
            .subscribe { this.onPlaybackChanged(it) }

        events.onPlaybackEnded()
            .subscribe { showPlayIcon() }

        events
            .onPlaybackRateChanged()
            .map { it.toFloat() }
            .subscribe(this::onPlaybackRateChanged)

        events.onWaitingForUserInteraction()
            .subscribe(this::awaitingInteraction)

        events.onReachingLiveWindowTailEdge().subscribe {
            nearLiveWindowEdge = it
            // The button is disabled exactly while the edge flag is true.
            enabledLiveData.setValue(!it)
        }

        events.onTrickPlayActive().subscribe {
            trickplayActive = it
        }

        // All three keys pass their key code to togglePlayback: PLAY can only resume, PAUSE can
        // only pause, and PLAY_PAUSE toggles.
        events.onKeyDown(
            *arrayOf(
                KeyEvent.KEYCODE_MEDIA_PLAY,
                KeyEvent.KEYCODE_MEDIA_PAUSE,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            )
        ).subscribe(this::togglePlayback)
    }

    /**
     * Only a true value changes the state; false leaves the activated value as it was.
     */
    internal fun awaitingInteraction(shouldWait: Boolean) {
        if (shouldWait) {
            activatedLiveData.setValue(false)
        }
    }

    override fun observe(
        owner: LifecycleOwner,
        playerView: PlayerView,
        parameters: PlayerViewParameters
    ) {
        val playPauseButton = playerView.playPauseButton
        clickViewObserver.observe(playPauseButton, this)
        enabledViewObserver.observe(owner, enabledLiveData, playPauseButton)
        activatedViewObserver.observe(owner, activatedLiveData, playPauseButton)
    }

    override fun onClick() {
        togglePlayback()
    }

    internal fun onPlaybackChanged(playing: Boolean) {
        // Activated means playing at normal rate, so playing at rate 2 still shows as not
        // activated.
        activatedLiveData.setValue(videoPlayer.playbackRate == 1 && playing)
    }

    internal fun showPlayIcon() {
        activatedLiveData.setValue(false)
    }

    internal fun onPlaybackRateChanged(speed: Float) {
        // Mirrors onPlaybackChanged, but takes the rate from the event and the playing state from
        // the player.
        activatedLiveData.setValue(speed == 1f && videoPlayer.isPlaying)
    }

    /**
     * The default key code makes button clicks act as a plain toggle.
     */
    internal fun togglePlayback(keyCode: Int = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
        when {
            videoPlayer.isLive && nearLiveWindowEdge -> {
                Timber.d("Can't toggle playback, too close to live window edge")
                return
            }
            videoPlayer.playbackRate != 1 -> {
                Timber.d("Can't toggle playback, playbackRate != 1")
                return
            }
            trickplayActive -> {
                Timber.d("Can't toggle playback, trickplay is active")
                return
            }
            // Pressing PLAY while playing skips this branch, and unless the player also reports
            // paused it falls through to else and nothing changes.
            videoPlayer.isPlaying && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY -> {
                videoPlayer.pause()
                events.playPauseRequested(false)
            }
            videoPlayer.isPaused && keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                videoPlayer.resume()
                events.playPauseRequested(true)
            }
            else -> {
                Timber.d("Can't toggle playback")
                return
            }
        }
        // Reached only after a pause or resume, and it reports the playing state read back from
        // the player after that call.
        events.clicks().playPauseClicked(videoPlayer.isPlaying)
    }
}
