/*
 * Drives a progress bar's progress, secondary progress and max from player event streams. The init
 * block subscribes to each event, and the handlers store offsets and flags in the fields below,
 * then push millisecond values, shifted by the start offset, into three LiveData. observe() hands
 * those LiveData to ProgressBarObserver with the view to bind. Trick play and seeking during an ad
 * hold back normal time updates.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.ProgressBarObserver
import com.jalvivik.seekbar.ProgressView

open class TimeProgressBarDelegate(
        private val progressBarObserver: ProgressBarObserver,
        private val videoPlayer: VideoPlayer,
        private val events: PlayerEvents
) : ControllerDelegate {

    /**
     * Progress, secondary progress and max in milliseconds relative to the start offset, narrowed
     * to Int.
     */
    var progressLiveData = MutableLiveData<Int>(0)
    var secondaryProgressLiveData = MutableLiveData<Int>(0)
    var maxLiveData = MutableLiveData<Int>(0)
    var _maxTime: Long = 0L
    var _estimatedMaxTime: Long = 0L
    var _endTimeOffset: Long = 0L
    var _startTimeOffset: Long = 0L
    var _trickPlayActive = false
    /**
     * Set from isPlayingAd whenever trick play toggles, and cleared by a cancelled seek or the
     * next accepted time update.
     */
    var _seekingDuringAd = false
    var _showAsLive = false


    init {
        // Subscriptions start during construction, so LiveData values can be set before any view
        // is bound.
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onShowAsLive().subscribe { showAsLive ->
            onShowAsLive(showAsLive)
        }

        events.onMsTimeChanged()
                .subscribe { currentTimeMs ->
                    setCurrentTime(currentTimeMs)
                }

        events.onMaxTimeChanged().subscribe { totalTimeMs ->
            setMaxTime(totalTimeMs)
        }

        events.onEstimatedMaxTime().subscribe { milliseconds ->
            setEstimatedMaxTime(milliseconds)
        }

        events.onStartTimeOffsetMs().subscribe { milliseconds ->
            setStartTimeOffset(milliseconds)
        }

        events.onEndTimeOffsetMs().subscribe { milliseconds ->
            setEndTimeOffset(milliseconds)
        }

        events.onTrickPlayActive().subscribe { active ->
            setTrickPlayActive(active)
        }

        events.onTrickPlayTimeChanged().subscribe { trickPlayTimeMs ->
            setTrickPlayTime(trickPlayTimeMs)
        }

        events.onSeekBarPositionCancelled().subscribe {
            onSeekBarPositionCancelled()
        }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // The plain progress bar view is passed only when neither seek bar exists; otherwise null
        // is passed.
        val progressView: ProgressView? = if (playerView.disneySeekBar == null && playerView.timeSeekBar == null) {
            playerView.progressBarView
        } else null

        progressBarObserver.observe(owner, progressView, progressLiveData, secondaryProgressLiveData, maxLiveData)
    }

    fun onShowAsLive(showAsLive: Boolean) {
        _showAsLive = showAsLive
    }

    fun onSeekBarPositionCancelled() {
        _seekingDuringAd = false
    }

    open fun setCurrentTime(currentTimeMs: Long) {
        // Time updates are skipped while trick play is active, or while a seek begun during an ad
        // continues and the ad is still playing.
        if (_trickPlayActive == false && (_seekingDuringAd == false || videoPlayer.isPlayingAd == false)) {
            _seekingDuringAd = false
            // Example: with show-as-live, _maxTime 60000 and estimate 50000, progress and
            // secondary progress are both pinned to the current max.
            if (_showAsLive && _maxTime > _estimatedMaxTime) {
                val position = maxLiveData.value ?: 0
                progressLiveData.setValue(position)
                secondaryProgressLiveData.setValue(position)
                events.seekBarSecondaryProgress(position.toLong())
            } else {
                // Example: current time 125000 with start offset 5000 gives progress 120000.
                progressLiveData.setValue((currentTimeMs - _startTimeOffset).toInt())
                if (videoPlayer.isLive) {
                    // The live edge drives secondary progress, shifted by the same start offset.
                    val liveProgessMs = (videoPlayer.livePosition - _startTimeOffset).toInt()
                    secondaryProgressLiveData.setValue(liveProgessMs)
                    events.seekBarSecondaryProgress(liveProgessMs.toLong())
                }
            }
        }
    }

    fun setEndTimeOffset(milliseconds: Long) {
        _endTimeOffset = milliseconds
    }

    fun setEstimatedMaxTime(milliseconds: Long) {
        _estimatedMaxTime = milliseconds
        val millisecondsInt = milliseconds.toInt()
        // The estimate replaces the max at once; setMaxTime replaces it again only with a larger
        // length.
        maxLiveData.setValue(millisecondsInt)
    }

    fun setMaxTime(totalTimeMs: Long) {
        // Example: total 90000, start offset 10000 gives 80000; with estimate 70000 and end offset
        // 60000 the max becomes 60000. The end offset is checked against the unshifted total, and
        // the start offset must arrive first to be applied.
        _maxTime = totalTimeMs - _startTimeOffset
        if (_maxTime > _estimatedMaxTime) {
            var time = _maxTime
            // a positive end offset below the total time is used as the max as is
            if (_endTimeOffset in 1 until totalTimeMs) {
                time = _endTimeOffset
            }
            maxLiveData.setValue(time.toInt())
        }
    }

    fun setStartTimeOffset(milliseconds: Long) {
        // Not retroactive; values already pushed keep the earlier offset.
        _startTimeOffset = milliseconds
    }

    fun setTrickPlayActive(trickPlayActive: Boolean) {
        _trickPlayActive = trickPlayActive
        _seekingDuringAd = videoPlayer.isPlayingAd
    }

    open fun setTrickPlayTime(timeInMilliseconds: Long) {
        // Trick-play positions skip the setCurrentTime checks but use the same start-offset shift.
        val trickPlayPosition = timeInMilliseconds - _startTimeOffset
        val trickPlayPositionInt = trickPlayPosition.toInt()
        progressLiveData.setValue(trickPlayPositionInt)
    }
}
