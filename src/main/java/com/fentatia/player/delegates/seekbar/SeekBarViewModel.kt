/*
 * Keeps the seek bar's position and bounds in step with player events. Construction subscribes
 * each event stream to a handler that overwrites one field. progress(), max() and remaining() then
 * turn those absolute timestamps into seek bar values by subtracting startTimeOffset. Time updates
 * are ignored while the user is seeking, or while a seek that began during an ad is still inside
 * that ad. onReset zeroes every field for new media.
 */
package com.fentatia.player.delegates.seekbar

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import io.reactivex.Observable

/**
 * The SeekBarViewModel is responsible for encapsulating all the state necessary for a SeekBar.
 * This state is necessary to help relate the state of the video progress between absolute video
 * timestamps, the timestamps relative to the live stream's start time, and the progress value displayed
 * by the seek bar.
 */
class SeekBarViewModel(
    val videoPlayer: VideoPlayer,
    val events: PlayerEvents,
    var startTimeOffset: Long = 0,
    var currentTime: Long = 0,
    var maxTime: Long = 0,
    var estimatedMaxTime: Long = 0,
    var seekingActive: Boolean = false,
    var seekingDuringAd: Boolean = false
) {

    init {
        initialize()
    }

    /**
     * Position relative to the stream start: currentTime 65000 with offset 5000 gives 60000; toInt
     * truncates if the difference exceeds the Int range.
     */
    fun progress(): Int = (currentTime - startTimeOffset).toInt()

    /**
     * The estimate wins only when it exceeds maxTime and is returned without subtracting the
     * offset: maxTime 0 with estimate 90000 gives 90000, while maxTime 95000 with offset 5000
     * gives 90000.
     */
    fun max(): Int = if (estimatedMaxTime > maxTime) estimatedMaxTime.toInt() else (maxTime - startTimeOffset).toInt()

    fun remaining(): Int = max() - progress()

    /**
     * The currentTime == maxTime check covers the end when max() comes from the estimate and
     * remaining() is therefore not 0.
     */
    fun atEdge(): Boolean = progress() == 0 || remaining() == 0 || currentTime == maxTime

    fun jump(ms: Long): Long {
        // Clamps to the absolute range, so current 8000, offset 5000 and a jump of -10000 give
        // 5000, which is progress 0.
        currentTime = (currentTime + ms).coerceIn(startTimeOffset, maxTime)
        return currentTime
    }

    @SuppressLint("CheckResult")
    fun initialize() {
        events.onResetForNewMedia().subscribe { onReset() }
        events.onStartTimeOffsetMs().subscribe { onStartTimeOffsetMs(it) }
        events.onMsTimeChanged().subscribe { onTimeChanged(it) }
        // The millisecond and plain time-change streams feed the same handler and guard.
        events.onTimeChanged().subscribe { onTimeChanged(it) }
        events.onTrickPlayTimeChanged().subscribe { onTrickPlayTimeChanged(it) }
        events.onMaxTimeChanged().subscribe { onMaxTimeChanged(it) }
        events.onEstimatedMaxTime().subscribe { onEstimatedMaxTime(it) }
        // Trick play and seek bar touches both drive the one seekingActive flag, so the latest
        // emission from either stream wins.
        Observable.merge(
            events.onTrickPlayActive(),
            events.onSeekBarTouched()
        ).subscribe { onSeekingActive(it) }
    }

    fun onEstimatedMaxTime(ms: Long) {
        estimatedMaxTime = ms
    }

    fun onMaxTimeChanged(ms: Long) {
        maxTime = ms
    }

    fun onReset() {
        startTimeOffset = 0L
        currentTime = 0L
        maxTime = 0L
        estimatedMaxTime = 0L
        seekingActive = false
        seekingDuringAd = false
    }

    fun onSeekingActive(seekingActive: Boolean) {
        this.seekingActive = seekingActive
        // Records whether this seek began during an ad, for onTimeChanged to check later.
        seekingDuringAd = videoPlayer.isPlayingAd
    }

    fun onStartTimeOffsetMs(ms: Long) {
        startTimeOffset = ms
    }

    fun onTimeChanged(ms: Long) {
        // The first update accepted after an ad ends clears the ad flag, so later updates pass on
        // seekingActive alone.
        if (!seekingActive && (!seekingDuringAd || !videoPlayer.isPlayingAd)) {
            seekingDuringAd = false
            currentTime = ms
        }
    }

    fun onTrickPlayTimeChanged(ms: Long) {
        // Trick play times skip the seeking guard, so they move the thumb even while seeking is
        // active.
        currentTime = ms
    }
}
