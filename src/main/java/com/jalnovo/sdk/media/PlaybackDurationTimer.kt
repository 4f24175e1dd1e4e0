/*
 * Wraps a Guava Stopwatch in synchronized methods so elapsed playback time can be started,
 * stopped, read and reset from several threads, with repeated start or stop calls ignored.
 */
package com.jalnovo.sdk.media

import com.google.common.base.Stopwatch
import java.util.concurrent.TimeUnit

class PlaybackDurationTimer(private val stopwatch: Stopwatch = Stopwatch.createUnstarted()) {

    /**
     * Counts milliseconds summed over every start-stop run since the last reset.
     */
    @get:Synchronized val playbackDuration: Long
        get() {
            return try {
                stopwatch.elapsed(TimeUnit.MILLISECONDS)
            } catch (e: IllegalStateException) {
                -1
            }
        }

    @Synchronized fun reset() {
        stopwatch.reset()
    }

    @Synchronized fun startTimer() {
        try {
            stopwatch.start()
        } catch (ex: IllegalStateException) {
            // stopwatch already started
        }
    }

    @Synchronized fun stopTimer() {
        try {
            stopwatch.stop()
        } catch (ex: IllegalStateException) {
            // stopwatch already stopped
        }
    }
}
