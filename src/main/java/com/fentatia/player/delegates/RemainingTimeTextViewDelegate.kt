/*
 * Turns player time events into a formatted remaining-time string published through textLiveData,
 * and observe binds that string to the view's remaining-time text view. The subscriptions made at
 * construction write the shared time fields and call updateTextView, which computes the remaining
 * time and passes it to setFormattedText. While the seek bar is held or trick play is active,
 * playback time updates are ignored, so the seek position shows instead. For live streams, once
 * the live cut-off is reached the text stays blank until new media arrives.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.SetTextViewObserver
import com.fentatia.player.util.TimeUtils
import io.reactivex.Observable
import kotlin.math.max

class RemainingTimeTextViewDelegate(
    private val setTextViewObserver: SetTextViewObserver,
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents) : ControllerDelegate {

    val textLiveData = MutableLiveData<String>()
    /**
     * True while the seek bar is touched or trick play is active, because both streams feed
     * onSeekbarTouched; while true, onTimeChanged is ignored.
     */
    var seekbarTouched: Boolean = false
    // Set once a live stream's remaining time goes negative or past the estimated max time; reset on new media
    var passedEstimatedMaxTime: Boolean = false
    /**
     * Records whether an ad was playing when the seek state last changed; while that ad keeps
     * playing, onTimeChanged is ignored even after the seek bar is released.
     */
    var seekingDuringAd = false

    var estimatedMaxTime = 0L
    var maxTime = 0L
    var startTimeOffset = 0L
    var currentTime = 0L
    var endTimeOffset = 0L

    /**
     * Only set in observe, so text formatted before observe runs keeps the leading zero.
     */
    var shouldRemoveLeadingZero = false

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onMaxTimeChanged()
                .subscribe { onMaxTimeChanged(it) }

        events.onTimeChanged()
                .subscribe { onTimeChanged(it) }

        events.onSeekBarTimeChanged()
                .subscribe { onSeekBarTimeChanged(it) }

        events.onStartTimeOffsetMs()
                .subscribe { onStartTimeOffsetMs(it) }

        events.onEndTimeOffsetMs()
                .subscribe { onEndTimeOffsetMs(it) }

        events.onTrickPlayTimeChanged()
                .subscribe { onTrickPlayTimeChanged(it) }

        Observable.merge(
            events.onSeekBarTouched(),
            events.onTrickPlayActive()
        ).subscribe { onSeekbarTouched(it) }

        events.onNewMedia()
                .subscribe { onNewMedia() }

        events.onEstimatedMaxTime()
                .subscribe { onEstimatedMaxTime(it) }

        events.onSeekBarPositionCancelled()
                .subscribe { onSeekBarPositionCancelled() }
    }

    private fun passedEstimatedMaxTime(): Boolean {
        // Example: estimatedMaxTime 60000, startTimeOffset 1000 and currentTime 62000 give 61000
        // elapsed, which is past the estimate.
        return estimatedMaxTime > 0 && currentTime - startTimeOffset > estimatedMaxTime
    }

    private fun setFormattedText(timeRemaining: Long) {
        val formattedTime = TimeUtils.getTimeStringFromMilliseconds(timeRemaining, shouldRemoveLeadingZero)
        if (videoPlayer.isLive) {
            // The field is sticky: once it is set, every later live update stays blank until
            // onNewMedia clears it.
            if (timeRemaining < 0 || passedEstimatedMaxTime() || passedEstimatedMaxTime) {
                passedEstimatedMaxTime = true
                textLiveData.setValue("")
            } else {
                textLiveData.setValue(formattedTime)
            }
        } else {
            textLiveData.setValue(formattedTime)
        }
    }

    fun onMaxTimeChanged(timeInMs: Long) {
        this.maxTime = timeInMs
        updateTextView()
    }

    fun onStartTimeOffsetMs(timeInMs: Long) {
        this.startTimeOffset = timeInMs
        updateTextView()
    }

    fun onEndTimeOffsetMs(timeInMs: Long) {
        this.endTimeOffset = timeInMs
        updateTextView()
    }


    // A new media item starts with the live cut-off cleared
    fun onNewMedia(){
        // This does not refresh the text; the next time or offset event recomputes it.
        passedEstimatedMaxTime = false
    }

    fun onEstimatedMaxTime(estimatedMaxTime: Long) {
        this.estimatedMaxTime = estimatedMaxTime
        updateTextView()
    }

    fun onTimeChanged(timeInMs: Long) {
        // onSeekBarTimeChanged and onTrickPlayTimeChanged still write currentTime, so the text
        // follows the seek position rather than the playback position.
        if (!seekbarTouched && !(seekingDuringAd && videoPlayer.isPlayingAd)) {
            // Reaching here means that either no seek began during an ad or that ad has ended, so
            // the flag is cleared and later ads do not block updates.
            this.seekingDuringAd = false
            this.currentTime = timeInMs
            updateTextView()
        }
    }

    fun onSeekBarTimeChanged(timeInMs: Long) {
        this.currentTime = timeInMs
        updateTextView()
    }

    fun onSeekBarPositionCancelled() {
        seekingDuringAd = false
    }


    fun onSeekbarTouched(seekbarTouched: Boolean){
        this.seekbarTouched = seekbarTouched
        // Captured on both touch and release, so the ad state at release time decides whether
        // updates stay blocked.
        this.seekingDuringAd = videoPlayer.isPlayingAd
    }

    fun onTrickPlayTimeChanged(timeInMs: Long) {
        this.currentTime = timeInMs
        updateTextView()
    }

    fun updateTextView() {
        // Uses the larger of the estimated max and maxTime - startTimeOffset. Example: maxTime
        // 90000, startTimeOffset 10000 and estimatedMaxTime 60000 give 80000; with currentTime
        // 30000 the remaining time is 80000 - 20000 = 60000.
        val remainingTimeRelativeToEstimatedMax = if(estimatedMaxTime > maxTime - startTimeOffset) estimatedMaxTime else maxTime - startTimeOffset
        // Clamped so the remaining time passed on is never below zero.
        setFormattedText(max(0L, remainingTimeRelativeToEstimatedMax - (currentTime - startTimeOffset)))
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        val remainingTimeTextView = playerView.remainingTimeTextView
        // Set before binding, so all text formatted from then on uses it.
        shouldRemoveLeadingZero = parameters.shouldRemoveLeadingZeroFromTime
        setTextViewObserver.observe(owner, textLiveData, remainingTimeTextView)
    }
}
