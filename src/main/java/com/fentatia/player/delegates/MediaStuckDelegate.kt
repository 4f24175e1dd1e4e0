/*
 * Watches playback for stalls while the player is supposed to be playing. Player events set the
 * buffered and playing flags, and a repeating timer samples the playback position and the audio
 * and video buffer counts. Each sample is compared with the snapshot stored from the previous one.
 * A check fails when any enabled criterion shows no change. After a configured number of
 * consecutive failures, the timer stops and a mapped MediaStuckException is emitted as both a
 * fatal and a regular playback exception. Event subscriptions are made only when the configuration
 * is enabled.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.error.BTMPErrorMapper
import com.fentatia.player.error.MediaStuckException
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MediaStuckDelegate constructor(
    private val mediaStuckConfiguration: MediaStuckConfiguration,
    private val btmpErrorMapper: BTMPErrorMapper,
    private val videoPlayer: VideoPlayer,
    private val playerEvents: PlayerEvents
) : ControllerDelegate {

    /**
     * Number of consecutive failed checks; a passing check or a fired exception resets it to zero.
     */
    var checkCount: Int = 0
    var buffered = false
    var isPlaying = false
    var videoBufferCount = 0
    var audioBufferCount = 0
    /**
     * The three fields above hold the snapshot from the previous sample, which the next timer tick
     * compares against.
     */
    var playbackTime = 0L

    var timerDisposable: Disposable? = null

    init {
        initialize()
    }

    private fun checkState() {
        val playbackTime = currentPosition()
        val audioBufferCount = videoPlayer.audioBufferCount
        val videoBufferCount = videoPlayer.videoBufferCount

        // don't do this if we aren't supposed to be playing yet or are buffering
        if (buffered && isPlaying) {
            val timeChanged = playbackTime != this.playbackTime
            // Only a difference of exactly zero counts as stalled; for example, counts of 120 then
            // 120 give 0, which adds the audio buffer cause when that criterion is enabled.
            val audioBufferChanged = audioBufferCount - this.audioBufferCount
            val videoBufferChanged = videoBufferCount - this.videoBufferCount

            val cause = getCause(timeChanged, audioBufferChanged, videoBufferChanged)
            if (cause.isNotEmpty()) {
                checkCount++
                val causeStr = cause.joinToString(separator = " ")
                Timber.d("MediaStuckDelegate stuck, " +
                    "\nvideo buffer count changed $videoBufferChanged " +
                    "\naudio buffer count changed $audioBufferChanged " +
                    "\nplayback time changed $timeChanged " +
                    "\nfailed check $causeStr")
                maybeFireException(causeStr)
            } else {
                Timber.d("MediaStuckDelegate not stuck, " +
                    "\nvideo buffer count changed $videoBufferChanged " +
                    "\naudio buffer count changed $audioBufferChanged " +
                    "\nplayback time changed $timeChanged " +
                    "\nfailed check $checkCount")
                checkCount = 0
            }
        }
        // The snapshot is saved even when the check is skipped, so the first check after buffering
        // compares against a fresh baseline rather than values from before the stall.
        updateState(playbackTime, audioBufferCount, videoBufferCount)
    }

    private fun currentPosition(): Long {
        // During an ad the ad position is sampled instead of the content position, so ad playback
        // is not read as a frozen timeline.
        return if (videoPlayer.isPlayingAd) videoPlayer.adPosition else videoPlayer.contentPosition
    }

    /**
     * Returns the names of the enabled criteria that showed no progress; an empty list means the
     * check passed.
     */
    private fun getCause(timeChanged: Boolean, audioBufferChanged: Int, videoBufferChanged: Int): List<String> {
        val cause = mutableListOf<String>()
        if (mediaStuckConfiguration.considerTimeline && !timeChanged) {
            cause.add(CAUSE_TIMELINE)
        }
        if (mediaStuckConfiguration.considerAudioBuffer && (audioBufferChanged == 0)) {
            cause.add(CAUSE_AUDIO_BUFFER)
        }
        if (mediaStuckConfiguration.considerVideoBuffer && (videoBufferChanged == 0)) {
            cause.add(CAUSE_VIDEO_BUFFER)
        }
        return cause
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        if (mediaStuckConfiguration.enabled) {
            Timber.d("MediaStuckDelegate enabled with config: $mediaStuckConfiguration")
            playerEvents
                .onBufferedTimeChanged()
                .subscribe { bt: Long ->
                    onBufferedTimeChanged(bt)
                }
            // Buffering, idle, ended and fatal exception events are mapped to false and stop the
            // timer; only onPlaybackChanged can pass true and start it.
            playerEvents
                .onPlayerBuffering()
                .map { false }
                .subscribe { pb: Boolean ->
                    setPlayingState(pb)
                }
            playerEvents
                .onPlaybackChanged()
                .subscribe { pb: Boolean ->
                    setPlayingState(pb)
                }
            playerEvents
                .onPlaybackIdle()
                .map { false }
                .subscribe { pb: Boolean ->
                    setPlayingState(pb)
                }
            playerEvents
                .onPlaybackEnded()
                .map { false }
                .subscribe { pb: Boolean ->
                    setPlayingState(pb)
                }
            playerEvents
                .onFatalPlaybackException()
                .map { false }
                .subscribe { pb: Boolean ->
                    setPlayingState(pb)
                }
        }
    }

    private fun maybeFireException(cause: String) {
        // With a threshold of 3 and a 3000 ms frequency, the third consecutive failing tick, after
        // about 9 s without progress, raises the error.
        if (checkCount >= mediaStuckConfiguration.mediaStuckFailedCheckBeforeError) {
            // Resetting the count and stopping the timer makes the error fire once; checks resume
            // only after playing becomes true again.
            checkCount = 0
            stopTimer()
            Timber.e("MediaStuckDelegate fatally stuck")
            val error = btmpErrorMapper.toBTMPException(MediaStuckException(
                "MediaStuckException caused by: $cause"))
            playerEvents.fatalPlaybackException(error)
            playerEvents.playbackException(error)
        }
    }

    internal fun onBufferedTimeChanged(bt: Long) {
        // Any positive buffered time counts as buffered; zero or less suspends the stall checks.
        buffered = bt > 0
    }

    internal fun setPlayingState(pb: Boolean) {
        isPlaying = pb
        if (isPlaying) {
            startTimer()
        } else {
            stopTimer()
        }
    }

    private fun startTimer() {
        // This guard keeps repeated playing=true events from starting a second timer.
        if (timerDisposable == null) {
            Timber.d("MediaStuckDelegate starting timer")
            // Taking a baseline here makes the first tick compare against the position at start,
            // not against stale values from before a pause.
            updateState()
            timerDisposable = playerEvents.prepareObservable(
                Observable.timer(mediaStuckConfiguration.mediaStuckCheckFrequencyMs, TimeUnit.MILLISECONDS)
                    .repeat())
                .subscribe { checkState() }
        } else {
            Timber.d("MediaStuckDelegate not starting timer, it was running already")
        }
    }

    private fun stopTimer() {
        timerDisposable?.let {
            Timber.d("MediaStuckDelegate ending timer")
            it.dispose()
            // Clearing the reference lets the next startTimer call create a new timer.
            timerDisposable = null
        }
    }

    /**
     * The defaults read the player's current values, so a call with no arguments snapshots the
     * present state.
     */
    private fun updateState(
        playbackTime: Long = currentPosition(),
        audioBufferCount: Int = videoPlayer.audioBufferCount,
        videoBufferCount: Int = videoPlayer.videoBufferCount
    ) {
        this.playbackTime = playbackTime
        this.audioBufferCount = audioBufferCount
        this.videoBufferCount = videoBufferCount
    }

    override fun onLifecycleStop() {
        stopTimer()
    }

    companion object {
        const val CAUSE_AUDIO_BUFFER = "audio buffer"
        const val CAUSE_VIDEO_BUFFER = "video buffer"
        const val CAUSE_TIMELINE = "playback timeline"
        const val DEFAULT_STUCK_CHECK_FREQUENCY_MS = 3000L
        const val DEFAULT_FAILED_CHECK_BEFORE_ERROR = 3
    }
}
