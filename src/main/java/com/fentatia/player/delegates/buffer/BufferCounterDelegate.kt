/*
 * Estimates how many video frames and decoded audio buffers should have been played, from elapsed
 * playback time and the current frame and sample rates, and compares these estimates with the
 * player's actual buffer counts. Each time tick runs recordElapsedTime, then calculateBufferDelta,
 * then refreshes the rates, then sends both deltas to the debug events and checks them against the
 * thresholds. New media resets the accumulated counts. A seek adds only the time played before the
 * jump. Frame-rate changes either compute the rate at once or flag it to be recomputed on the next
 * tick.
 */
package com.fentatia.player.delegates.buffer

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.util.LazyLoggable
import com.fentatia.player.util.TimePair
import timber.log.Timber

/***
 *
 * This delegate is used to count Audio/Video buffers and identify any drift over the course of a single piece of media.
 * An error is logged once the drift exceeds the configured threshold. Does not correct the drift.
 *
 */
class BufferCounterDelegate(
    val videoPlayer: VideoPlayer,
    val events: PlayerEvents,
    val enabled: Boolean,
    var videoThreshold: Double = Double.MAX_VALUE,
    var audioThreshold: Double = Double.MAX_VALUE
) : ControllerDelegate {

    //time tracking values
    var lastSeenTime: Long = -1
    /**
     * Played milliseconds grow only while the matching per-millisecond rate is known, so time
     * played before a rate exists is never counted.
     */
    var millisecondsPlayedVideo: Long = 0
    var millisecondsPlayedAudio: Long = 0

    //rate values
    var frameRate: Double = -1.0

    /**
     * A sampleRate of -1 and a null mimeType make the first audio format seen on a tick differ
     * from the stored pair, which forces calculateSpm.
     */
    var sampleRate: Int = -1
    var mimeType: String? = null

    //buffer calculation values
    var framesPerMillisecond: Double = -1.0
    /**
     * Holds decoded audio buffers per millisecond rather than raw samples, because calculateSpm
     * divides the sample rate by the frames per buffer; for example 48000 Hz AC3 gives 48000 /
     * 1536 / 1000 = 0.03125.
     */
    var samplesPerMillisecond: Float = -1f

    //bufffers already played at the time of calculation
    var videoBuffersPlayed: Double = 0.0

    //bufffers already played at the time of calculation
    var audioBuffersPlayed: Float = 0f

    //to only print the error once
    var thresholdErrorLogged: Boolean = false

    //last seen buffer values
    var lastActualAudioBuffers: Int = 0
    /**
     * The last actual counts are only used to log how much each count moved since the previous
     * calculation.
     */
    var lastActualVideoBuffers: Int = 0

    /**
     * This has three states. Null means no frame-rate event has been seen yet, so the first one
     * computes the rate at once. True asks the next playing tick to recompute from
     * videoPlayer.frameRate. False means the current rate is up to date. onNewMedia raises the
     * flag only once a rate has existed.
     */
    var recalculateFpm: Boolean? = null

    init {
        // Subscribing at construction means ticks can arrive before observe supplies thresholds;
        // the Double.MAX_VALUE defaults keep any error from firing until then.
        subscribe()
    }

    /**
     * The subscriptions returned here are not stored, and the annotation silences the lint check
     * on those ignored results.
     */
    @SuppressLint("CheckResult")
    fun subscribe() {
        if (!enabled) {
            return
        }
        // Repeated identical times are dropped, and ticks are processed only while playing. Once
        // the threshold error has been logged, ticks and seeks stop being counted until onNewMedia
        // clears the flag.
        events.onTimeChanged()
            .distinctUntilChanged()
            .filter { it -> videoPlayer.isPlaying && !thresholdErrorLogged }
            .subscribe { this.onTimeChanged(it) }
        events.onSeek().filter { !thresholdErrorLogged }.subscribe { this.onSeek(it) }
        // New-media and frame-rate events are not gated by the error flag, so a reset and rate
        // tracking still happen after an error.
        events.onNewMedia().subscribe { this.onNewMedia(it) }
        events.onFrameRateChanged().subscribe { this.onFrameRateChanged(it) }
    }

    fun onTimeChanged(time: Long) {
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) Timber.i("onTimeChanged() time:$time")
        // The delta is computed with the rates held before this tick's recalculation, so a changed
        // rate affects the estimates from the next tick on.
        val elapsedTime = recordElapsedTime(time)
        val bufferDelta = calculateBufferDelta(
            elapsedTime,//elapsed time since last update
            videoPlayer.videoBufferCount,//actual video buffer count per media source
            videoPlayer.audioBufferCount//actual audio buffer count per media source
        )
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
            Timber.d("onTimeChanged | elapsedTime:$elapsedTime videoBufferDelta:${bufferDelta.first} audioBufferDelta:${bufferDelta.second}")
        }
        if (recalculateFpm == true) {
            calculateFpm(videoPlayer.frameRate)
        }
        // Audio rates are recomputed whenever the format's mime type or sample rate differs from
        // the pair last used.
        videoPlayer.getAudioFormat()?.let { format ->
            if (!(format.sampleMimeType == mimeType && format.sampleRate == sampleRate)) {
                calculateSpm(format.sampleRate, format.sampleMimeType)
            }
        }

        // A positive delta means more buffers were expected than the player reports.
        events.debugEvents().videoBufferCounterOutOfSync(bufferDelta.first)
        events.debugEvents().audioBufferCounterOutOfSync(bufferDelta.second.toDouble())
        logErrorIfDeltaAhead(bufferDelta.first, bufferDelta.second)
    }

    fun onNewMedia(uri: Uri) {
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) Timber.i("onNewMedia() uri:$uri")
        //reset the counters for the new media
        this.millisecondsPlayedVideo = 0
        this.millisecondsPlayedAudio = 0
        this.videoBuffersPlayed = 0.0
        this.audioBuffersPlayed = 0f
        this.thresholdErrorLogged = false
        this.framesPerMillisecond = -1.0
        this.samplesPerMillisecond = -1f
        this.mimeType = null
        if (recalculateFpm != null) {
            recalculateFpm = true
        }
    }

    fun onSeek(timePair: TimePair) {
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) Timber.i("onSeek() $timePair")
        //time played between the last seen time and the position the seek started from
        val elapsedTime = if (this.lastSeenTime > UNSET) timePair.oldTime - this.lastSeenTime else 0
        this.lastSeenTime = timePair.newTime
        // The returned deltas are ignored; this call exists only to fold the pre-seek time into
        // the running totals.
        calculateBufferDelta(
            elapsedTime,//elapsed time since last update
            videoPlayer.videoBufferCount,//actual video buffer count per media source
            videoPlayer.audioBufferCount//actual audio buffer count per media source
        )
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) Timber.d("onSeek | elapsedTime:$elapsedTime  this.lastSeenTime${this.lastSeenTime} ")
    }

    fun onFrameRateChanged(newFrameRate: Double) {
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) Timber.i("onFrameRateChanged() newFrameRate:$newFrameRate")
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) Timber.d("onFrameRateChanged | actualVideoBuffers:${videoPlayer.videoBufferCount}")
        // With no earlier frame-rate event the rate is computed now; otherwise recalculation waits
        // for the next playing tick.
        if (recalculateFpm == null) {
            calculateFpm(newFrameRate)
        } else {
            recalculateFpm = true
        }
    }

    fun recordElapsedTime(newTime: Long): Long {
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) Timber.i("recordElapsedTime() newTime:$newTime")
        val deltaTime: Long
        // The first tick only sets the baseline and contributes zero elapsed time.
        if (this.lastSeenTime <= -1L) {
            this.lastSeenTime = newTime
            deltaTime = 0L
        } else {
            // The delta is not clamped, so a time earlier than lastSeenTime gives a negative value
            // that lowers the expected totals.
            deltaTime = newTime - this.lastSeenTime
            this.lastSeenTime = newTime
            if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) Timber.d("recordElapsedTime | lastSeenTime:${this.lastSeenTime} deltaTime:$deltaTime")
        }
        return deltaTime
    }

    fun calculateBufferDelta(elapsedMilliseconds: Long, actualVideoBuffers: Int, actualAudioBuffers: Int): Pair<Double, Float> {
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) Timber.i("""calculateBufferDelta()
                 elapsedMilliseconds:$elapsedMilliseconds 
                 actualVideoBuffers:$actualVideoBuffers actualVideoBufferDelta:${actualVideoBuffers - lastActualVideoBuffers}
                 actualAudioBuffers:$actualAudioBuffers actualAudioBufferDelta:${actualAudioBuffers - lastActualAudioBuffers}
            """.trimIndent()
        )
        //video
        this.lastActualVideoBuffers = actualVideoBuffers
        // The -1 sentinel disables video counting until calculateFpm runs. Example: at 30 fps the
        // rate is 0.03 per ms, so 500 ms adds 15 expected frames; if the running total is 300 and
        // the player reports 298, the delta is +2.
        val videoBufferDelta = if (framesPerMillisecond > -1.0f) {

            millisecondsPlayedVideo += elapsedMilliseconds
            val playedVideoBuffers = elapsedMilliseconds * framesPerMillisecond
            videoBuffersPlayed += playedVideoBuffers

            if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) Timber.d("calculateVideoBufferDelta | this.millisecondsPlayedVideo:$millisecondsPlayedVideo playedBuffers:$playedVideoBuffers totalVideoBuffersPlayed:$videoBuffersPlayed Delta:${videoBuffersPlayed - actualVideoBuffers}")
            videoBuffersPlayed - actualVideoBuffers
        } else {
            0.0
        }

        //audio
        this.lastActualAudioBuffers = actualAudioBuffers
        // An unsupported mime type leaves this at -1, so the audio delta stays 0.
        val audioBufferDelta: Float = if (samplesPerMillisecond > -1f) {


            millisecondsPlayedAudio += elapsedMilliseconds
            val playedAudioBuffers = elapsedMilliseconds * samplesPerMillisecond
            audioBuffersPlayed += playedAudioBuffers

            if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) Timber.d("calculateAudioBufferDelta | this.millisecondsPlayedAudio:$millisecondsPlayedAudio playedBuffers:$playedAudioBuffers totalAudioBuffersPlayed:$audioBuffersPlayed Delta:${audioBuffersPlayed - actualAudioBuffers}")
            audioBuffersPlayed - actualAudioBuffers

        } else {
            0f
        }
        return videoBufferDelta to audioBufferDelta
    }

    fun calculateFpm(frameRate: Double) {
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) Timber.i("calculateFpm() frameRate:$frameRate")
        recalculateFpm = false
        // Converts frames per second to frames per millisecond; for example 23.976 fps gives
        // 0.023976.
        val newFpm = frameRate / MILLISECONDS
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) Timber.d("calculateFpm | FPS $frameRate / FPM $newFpm")
        this.framesPerMillisecond = newFpm
        this.frameRate = frameRate
    }

    fun calculateSpm(sampleRate: Int, mimeType: String?) {
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) Timber.i("calculateSpm() sampleRate:$sampleRate mimeType:$mimeType")
        this.mimeType = mimeType
        this.sampleRate = sampleRate
        val div = getFramesForMimeType(mimeType)
        if (div > -1) {
            // The Int sample rate is promoted to Float by the division. For example, 44100 Hz AAC
            // gives 44100 / 1024 / 1000 ≈ 0.0431 buffers per ms.
            val newSpm = sampleRate / div / MILLISECONDS
            samplesPerMillisecond = newSpm
        } else {
            // div is -1 here, which stores the sentinel that turns audio counting off.
            samplesPerMillisecond = div
            if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.WARN)) Timber.w("Unsupported Audio mimeType:$mimeType")
        }
        if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) Timber.d("calculateSpm | sampleRate: $sampleRate - SPM $samplesPerMillisecond")
    }

    // differing audio audio extractors produce different amounts frames of decoded audio from a single sample of audio. Most famously AC3 and AAC.
    private fun getFramesForMimeType(mimeType: String?): Float {
        return when {
            // Matching uses substrings, so any mime type containing "ac3" maps to AC3_FRAMES
            // before "mp4a" is tested.
            mimeType?.contains("ac3") == true -> AC3_FRAMES
            mimeType?.contains("mp4a") == true -> AAC_FRAMES
            else -> -1f
        }
    }

    fun logErrorIfDeltaAhead(videoDelta: Double, audioDelta: Float) {
        // Video is checked first. If both deltas exceed their thresholds on the same tick, only
        // the video message is logged, and the flag then blocks the audio message.
        if (videoDelta > this.videoThreshold && !thresholdErrorLogged) {
            this.logTimberError("VideoFrameCounterDelta exceeded threshold of ${this.videoThreshold} : $videoDelta")
        } else if (audioDelta > this.audioThreshold && !thresholdErrorLogged) {
            this.logTimberError("AudioFrameCounterDelta exceeded threshold of ${this.audioThreshold} : $audioDelta")
        }
    }

    fun logTimberError(errorMessage: String) {
        // Setting the flag also stops the time and seek subscriptions from doing further work for
        // this media.
        this.thresholdErrorLogged = true
        Timber.e(errorMessage)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // The configured thresholds replace the Double.MAX_VALUE defaults that the constructor
        // provides.
        this.videoThreshold = parameters.videoBufferCounterThreshold
        this.audioThreshold = parameters.audioBufferCounterThreshold
    }

    companion object {

        private const val TAG = "BufferCounterDelegate"
        /**
         * UNSET is an Int and is compared against the Long lastSeenTime through widening.
         */
        const val UNSET = -1

        private const val MILLISECONDS = 1000f
        private const val AC3_FRAMES = 1536f
        private const val AAC_FRAMES = 1024f
    }
}
