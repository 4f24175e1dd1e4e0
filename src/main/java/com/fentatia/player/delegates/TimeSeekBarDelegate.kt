/*
 * Connects a seek bar widget to the player. The widget's drag callbacks become seeks and player
 * events, and the player's seekable state becomes the widget's enabled state. From
 * onStartTrackingTouch to onStopTrackingTouch, touchingTimeSeekBar blocks the base class's
 * current-time and trick-play updates, so the thumb stays under the finger. Widget progress is
 * relative: _startTimeOffset is added before a value is reported or seeked. The seekable
 * subscription starts at construction, but the widget is bound only in observe.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.ScrubbingObserverWrapper
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsEnabledViewObserver
import com.fentatia.player.delegates.livedata.SeekBarObserver
import com.fentatia.player.delegates.seek.SeekBarChangeDirection
import com.fentatia.player.delegates.seek.SeekBarEvent
import com.jalvivik.seekbar.SeekBarListener
import com.jalvivik.seekbar.SeekBarWidget

/**
 * Controller delegate responsible for [SeekBarWidget]
 */
class TimeSeekBarDelegate(
    private val seekBarObserver: SeekBarObserver,
    private val isEnabledViewObserver: IsEnabledViewObserver,
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents,
    private val scrubbingObserverWrapper: ScrubbingObserverWrapper
) : TimeProgressBarDelegate(seekBarObserver, videoPlayer, events), SeekBarListener {

    /**
     * Written from seekable-state events and bound to the seek bar view's enabled state in
     * observe.
     */
    val enabledLiveData = MutableLiveData<Boolean>()
    var touchingTimeSeekBar: Boolean = false
    /**
     * Progress when the current drag began; it is the scrubbing origin and the reference for the
     * drag direction.
     */
    var startTouchProgress: Int = 0

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        // Each seekable-state change is reduced to its flag and passed to onSeekableChanged.
        events.onSeekableStateChanged()
            .map { it.isSeekable }
            .subscribe { onSeekableChanged(it) }
    }

    fun onSeekableChanged(seekable: Boolean) {
        enabledLiveData.value = seekable
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // With no seek bar in the player view, nothing is bound and the live data goes unobserved.
        playerView.seekBarView?.let { seekBarView ->
            seekBarObserver.observe(owner, seekBarView, this, progressLiveData, secondaryProgressLiveData, maxLiveData)
            isEnabledViewObserver.observe(owner, enabledLiveData, seekBarView.view)
        }
    }

    override fun onProgressChanged(seekBar: SeekBarWidget, progress: Int, fromUser: Boolean) {
        var resultingProgress = progress

        if (fromUser) {
            // The clamp applies only when an estimated max is known. For example, with _maxTime
            // 90000 a drag to 95000 becomes 90000, and the widget is moved back to match.
            if (_estimatedMaxTime > 0 && resultingProgress >= _maxTime) {
                resultingProgress = _maxTime.toInt()
                seekBar.progress = resultingProgress
            }

            // Example: progress 30000 with _startTimeOffset 5000 reports 35000; the scrubbing
            // origin is shifted by the same offset.
            val time = resultingProgress + _startTimeOffset
            scrubbingObserverWrapper.onScrubbing(startTouchProgress.toLong() + _startTimeOffset, time)

            events.seekBarTime(time)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBarWidget) {
        startTouchProgress = seekBar.progress
        // Whether an ad is playing is captured once, at drag start.
        _seekingDuringAd = videoPlayer.isPlayingAd()
        touchingTimeSeekBar = true
        events.seekBarTouched(SeekBarEvent(true, SeekBarChangeDirection.UNSET))
    }

    override fun onStopTrackingTouch(seekBar: SeekBarWidget) {
        touchingTimeSeekBar = false

        val progress = seekBar.progress
        val time = progress + _startTimeOffset
        // The controller is shown if playback is set to continue, or if the thumb ends at 0, at
        // the widget max or at _maxTime.
        val showController = videoPlayer.playWhenReady() || progress == 0 || progress == seekBar.max || progress == _maxTime.toInt()
        videoPlayer.seek(time, showController, SeekSource.SeekBarSource)

        // Equal progress counts as backward. For example, a drag from 100 that ends at 100 reports
        // BACKWARD.
        val direction = if (progress > startTouchProgress) {
            events.seekBarSeekForward()
            SeekBarChangeDirection.FORWARD
        } else {
            events.seekBarSeekBackward()
            SeekBarChangeDirection.BACKWARD
        }
        events.seekBarTouched(SeekBarEvent(false, direction))
    }

    override fun setCurrentTime(currentTimeMs: Long) {
        // Player time ticks are dropped during a drag, so the thumb is not moved away from the
        // finger.
        if (!touchingTimeSeekBar) {
            super.setCurrentTime(currentTimeMs)
        }
    }

    override fun setTrickPlayTime(timeInMilliseconds: Long) {
        if (!touchingTimeSeekBar) {
            super.setTrickPlayTime(timeInMilliseconds)
        }
    }
}
