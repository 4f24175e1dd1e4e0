/*
 * Tracks, for each player tick, how many video frames and audio frames should have been output at
 * the current rates, and compares that with the player's actual buffer counts. Event streams from
 * PlayerEvents drive everything: time ticks add elapsed time, seeks add only the time before the
 * jump, new media resets the totals, and frame-rate changes set the video rate. All progress lives
 * in the shared State object, so whoever holds that State keeps the totals. The first delta above
 * its threshold is logged once, and ticks and seeks are then ignored until new media arrives.
 */
package com.fentatia.player.delegates

import android.net.Uri
import android.util.Log
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.util.LazyLoggable
import com.fentatia.player.util.TimePair
import com.google.android.exoplayer2.Format
import timber.log.Timber

/**
 * Subscribes from init, so events flow as soon as it is built; when enabled is false, nothing is
 * ever counted.
 */
class BufferCounterDelegate(val state: State,
                            override val videoPlayer: VideoPlayer,
                            override val events: PlayerEvents,
                            override val enabled: Boolean,
                            private val videoThreshold: Double,
                            private val audioThreshold: Double
) : ControllerDelegate {

  /**
   * Negative values mark "not known yet": lastSeenTime below zero means no tick has been seen, and
   * a rate of -1 gives a delta of 0 for that track.
   */
  class State : ControllerDelegate.State {
    var lastSeenTime: Long = -1
    var lastActualVideoBuffers: Int = 0
    var lastActualAudioBuffers: Int = 0
    var millisecondsPlayedVideo: Long = 0
    var millisecondsPlayedAudio: Long = 0
    var videoBuffersPlayed: Double = 0.toDouble()
    var audioBuffersPlayed: Float = 0.toFloat()
    var thresholdErrorLogged: Boolean = false
    var frameRate: Double = -1.0
    var sampleRate: Int = -1
    var framesPerMillisecond = -1.0
    var samplesPerMillisecond = -1f
    /**
     * Null means no frame rate has arrived yet. False means the rate is current. True means a
     * newer rate should be read from the player on the next tick.
     */
    var recalculateFpm: Boolean? = null
    var mimeType: String? = null
  }

  companion object {

    private val TAG = "BufferCounterDelegate"
    const val UNSET = -1
    private val MILLISECONDS = 1000f
    private val AC3_FRAMES = 1536f
    private val AAC_FRAMES = 1024f

  }

  init {
    subscribe()
  }

  override fun subscribe() {
    if (!enabled) {
      return
    }

    // The filter runs on each emission, so resetting thresholdErrorLogged in onNewMedia turns
    // counting back on. distinctUntilChanged drops repeated times, which would add 0 ms anyway.
    events.onTimeChanged()
        .distinctUntilChanged()
        .filter { videoPlayer.isPlaying && !state.thresholdErrorLogged }
        .subscribe(::onTimeChanged)

    events.onSeek()
        .filter { !state.thresholdErrorLogged }
        .subscribe(::onSeek)

    events.onNewMedia().subscribe(::onNewMedia)

    events.onFrameRateChanged().subscribe(::onFrameRateChanged)
  }

  fun onTimeChanged(time: Long): Unit {
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) {
      Timber.i("onTimeChanged() time:$time")
    }
    // Buffer deltas are computed before any rate is refreshed below, so a rate found on this tick
    // first applies to the next tick's elapsed time.
    val elapsedTime: Long = recordElapsedTime(time)

    val audioBufferDelta: Float
    val videoBufferDelta: Double

    val pairBufferDelta = calculateBufferDelta(elapsedTime, videoPlayer.videoBufferCount, videoPlayer.audioBufferCount)
    videoBufferDelta = pairBufferDelta.first
    audioBufferDelta = pairBufferDelta.second

    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
      Timber.d("onTimeChanged | elapsedTime:$elapsedTime videoBufferDelta:${videoBufferDelta} audioBufferDelta:${audioBufferDelta}")
    }

    if (state.recalculateFpm == true) {
      calculateFpm(videoPlayer.frameRate)
    }

    val currentAudioFormat = videoPlayer.audioFormat
    if (currentAudioFormat != null) {
      // A null mimeType after new media makes this differ as soon as the format reports a mime
      // type, forcing a fresh audio rate.
      if (currentAudioFormat.sampleMimeType != state.mimeType
          || currentAudioFormat.sampleRate != state.sampleRate) {
        calculateSpm(currentAudioFormat.sampleRate, currentAudioFormat.sampleMimeType)
      }
    }

    // Both deltas are sent to the debug stream on every tick, whether or not they pass a
    // threshold.
    events.debugEvents().videoBufferCounterOutOfSync(videoBufferDelta)
    events.debugEvents().audioBufferCounterOutOfSync(audioBufferDelta)

    logErrorIfDeltaAhead(videoBufferDelta, audioBufferDelta)
  }

  fun recordElapsedTime(newTime: Long): Long {
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) {
      Timber.i("recordElapsedTime() newTime:$newTime")
    }
    // The first call only seeds lastSeenTime and returns 0. After that, for example, 1000 then
    // 1250 gives 250 ms.
    if (state.lastSeenTime > UNSET) {
      val deltaTime = newTime - state.lastSeenTime
      state.lastSeenTime = newTime
      if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
        Timber.d("recordElapsedTime | lastSeenTime:${state.lastSeenTime} deltaTime:$deltaTime")
      }
      return deltaTime
    } else {
      state.lastSeenTime = newTime
      return 0
    }
  }

  fun calculateBufferDelta(elapsedMilliseconds: Long, actualVideoBuffers: Int, actualAudioBuffers: Int): Pair<Double, Float> {
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) {
      Timber.i("""calculateBufferDelta()
                 elapsedMilliseconds:$elapsedMilliseconds 
                 actualVideoBuffers:$actualVideoBuffers actualVideoBufferDelta:${actualVideoBuffers - state.lastActualVideoBuffers}
                 actualAudioBuffers:$actualAudioBuffers actualAudioBufferDelta:${actualAudioBuffers - state.lastActualAudioBuffers}
            """.trimIndent())
    }
    val videoBufferDelta: Double
    // At 30 fps framesPerMillisecond is 0.03, so 500 ms adds 15 expected frames. If the player
    // reports 12, the delta is 3, meaning output is behind.
    if (state.framesPerMillisecond > -1.0) {
      state.millisecondsPlayedVideo += elapsedMilliseconds

      /**
       * Calculate how many buffers we should have played in |elapsedMilliseconds|. Then add that to the total
       * video buffers played to see how many buffers output we'd expect. Compare that to
       * *actualVideoBuffers* to see how out of sync we are.
       */
      val playedBuffers = elapsedMilliseconds * state.framesPerMillisecond
      state.videoBuffersPlayed += playedBuffers

      if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
        Timber.d("calculateVideoBufferDelta | state.millisecondsPlayedVideo:${state.millisecondsPlayedVideo} playedBuffers:${playedBuffers} totalVideoBuffersPlayed:${state.videoBuffersPlayed} Delta:${state.videoBuffersPlayed.minus(actualVideoBuffers)}")
      }
      videoBufferDelta = state.videoBuffersPlayed - actualVideoBuffers
    } else {
      videoBufferDelta = 0.0
    }
    // lastActual counts only feed the log line above; the deltas use the running expected totals.
    state.lastActualVideoBuffers = actualVideoBuffers
    val audioBufferDelta: Float
    // Example: AC3 at 48000 Hz gives 48000 / 1536 / 1000 = 0.03125 frames per ms, so 1000 ms adds
    // 31.25.
    if (state.samplesPerMillisecond > -1f) {
      state.millisecondsPlayedAudio += elapsedMilliseconds
      val playedBuffers = elapsedMilliseconds * state.samplesPerMillisecond
      state.audioBuffersPlayed += playedBuffers
      if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
        Timber.d("calculateAudioBufferDelta | state.millisecondsPlayedAudio:${state.millisecondsPlayedAudio} playedBuffers:${playedBuffers} totalAudioBuffersPlayed:${state.audioBuffersPlayed} Delta:${state.audioBuffersPlayed - actualAudioBuffers}")
      }
      audioBufferDelta = state.audioBuffersPlayed - actualAudioBuffers
    } else {
      audioBufferDelta = 0f
    }
    state.lastActualAudioBuffers = actualAudioBuffers

    return Pair<Double, Float>(videoBufferDelta, audioBufferDelta)
  }

  fun onSeek(timePair: TimePair){
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) {
      Timber.i("onSeek() $timePair")
    }
    // Only the time played up to the seek's old position is counted. lastSeenTime then moves to
    // the new position, so the jump itself adds nothing.
    val elapsedTime: Long = if (state.lastSeenTime > UNSET) timePair.oldTime.minus(state.lastSeenTime) else 0
    state.lastSeenTime = timePair.newTime

    // The returned deltas are not used; the call just moves the running totals and last counts
    // forward.
    calculateBufferDelta(elapsedTime, videoPlayer.videoBufferCount, videoPlayer.audioBufferCount)

    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
      Timber.d("onSeek | elapsedTime:$elapsedTime  state.lastSeenTime${state.lastSeenTime} ")
    }
  }

  fun onNewMedia(uri: Uri){
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) {
      Timber.i("onNewMedia() uri:$uri")
    }
    // lastSeenTime, frameRate and sampleRate are kept; only the totals, the rates and the logged
    // flag start over.
    state.millisecondsPlayedVideo = 0
    state.millisecondsPlayedAudio = 0
    state.videoBuffersPlayed = 0.0
    state.audioBuffersPlayed = 0f
    state.thresholdErrorLogged = false
    state.framesPerMillisecond = -1.0
    state.samplesPerMillisecond = -1f
    state.mimeType = null
    // If no frame rate has ever arrived, the flag stays null, and video stays uncounted until
    // onFrameRateChanged sets a rate.
    if (state.recalculateFpm != null) {
      state.recalculateFpm = true
    }
  }

  fun onFrameRateChanged(newFrameRate: Double){
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) {
      Timber.i("onFrameRateChanged() newFrameRate:$newFrameRate")
    }

    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
      Timber.d("onFrameRateChanged | actualVideoBuffers:${videoPlayer.videoBufferCount}")
    }

    // Only the first frame rate is applied at once. Later changes just mark it stale, and
    // onTimeChanged then reads videoPlayer.frameRate.
    if (state.recalculateFpm == null) {
      calculateFpm(newFrameRate)
    } else {
      state.recalculateFpm = true
    }
  }

  fun calculateFpm(frameRate: Double) {
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) {
      Timber.i("calculateFpm() frameRate:$frameRate")
    }
    state.recalculateFpm = false
    // Divides frames per second by 1000, for example 25 fps becomes 0.025 frames per ms.
    state.framesPerMillisecond = frameRate.div(MILLISECONDS).toDouble()
    state.frameRate = frameRate
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
      Timber.d("calculateFpm | FPS $frameRate / FPM ${state.framesPerMillisecond}")
    }
  }

  fun calculateSpm(sampleRate: Int, mimeType: String?) {
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.INFO)) {
      Timber.i("calculateSpm() sampleRate:$sampleRate mimeType:$mimeType")
    }
    state.mimeType = mimeType
    state.sampleRate = sampleRate
    val frames = getFramesForMimeType(mimeType)
    // For an unsupported mime type, -1 is stored, which turns off the audio delta until the format
    // changes.
    if (frames > -1f) {
      state.samplesPerMillisecond = sampleRate.div(frames).div(MILLISECONDS)
    } else {
      state.samplesPerMillisecond = frames
      if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.WARN)) {
        Timber.w("Unsupported Audio mimeType:$mimeType")
      }
    }
    if (Log.isLoggable(LazyLoggable.apiSafe(TAG), Log.DEBUG)) {
      Timber.d("calculateSpm | sampleRate: $sampleRate - SPM ${state.samplesPerMillisecond}")
    }
  }

  fun logErrorIfDeltaAhead(videoDelta: Double, audioDelta: Float) {
    // Video is checked first, so at most one message is logged per call. Negative deltas, where
    // the actual count is ahead, are never logged.
    if (videoDelta > videoThreshold && !state.thresholdErrorLogged) {
      logTimberError("VideoFrameCounterDelta exceeded threshold of $videoThreshold : $videoDelta")
    } else if (audioDelta > audioThreshold && !state.thresholdErrorLogged) {
      logTimberError("AudioFrameCounterDelta exceeded threshold of $audioThreshold : $audioDelta")
    }
  }

  fun logTimberError(errorMessage: String) {
    // Setting the flag first stops later ticks and seeks through the subscribe filters until
    // onNewMedia clears it.
    state.thresholdErrorLogged = true
    Timber.e(errorMessage)
  }

  private fun getFramesForMimeType(mimeType: String?): Float {
    return when {
      // The "ac3" check comes first. A mimeType matching neither substring returns -1.
      mimeType?.contains("ac3") == true -> AC3_FRAMES
      mimeType?.contains("mp4a") == true -> AAC_FRAMES
      else -> -1f
    }
  }
}
