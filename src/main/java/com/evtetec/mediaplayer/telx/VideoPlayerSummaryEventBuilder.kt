/*
 * Accumulates one playback session's summary: event and error counts, completion and early-end
 * flags, exit method, and play and pause time. The times come from start/stop timer pairs read
 * against an injectable millisecond clock. build closes any running timer and reports total time
 * since construction. It does not reset, so a second build repeats the counters with a longer
 * total.
 */
package com.evtetec.mediaplayer.telx

import androidx.lifecycle.ViewModel
import java.util.concurrent.TimeUnit

class VideoPlayerSummaryEventBuilder (private val currentTimeGetter: () -> Long = { System.currentTimeMillis() }) : ViewModel() {
    private var eventCount: Long = 0
    private var completed = false
    private var exitMethod: String? = null
    private var playSeconds: Long = 0
    // Zero means the play timer is idle. A stop adds whole seconds and zeroes the start, so a
    // repeated stop adds nothing.
    private var playStartTimeMilliseconds: Long = 0
    private var pauseSeconds: Long = 0
    private var pauseStartTimeMilliseconds: Long = 0
    private var endedEarly = false
    private var errorCount: Long = 0
    private val startTimeMilliseconds = currentTimeGetter()

    fun incrementCount(): VideoPlayerSummaryEventBuilder { eventCount += 1; return this }
    fun markCompleted(): VideoPlayerSummaryEventBuilder { completed = true; return this }
    fun setExitMethod(exitMethod: String): VideoPlayerSummaryEventBuilder { this.exitMethod = exitMethod; return this }

    fun startPlayTimer(): VideoPlayerSummaryEventBuilder { playStartTimeMilliseconds = currentTimeGetter(); return this }
    fun stopPlayTimer(): VideoPlayerSummaryEventBuilder { playSeconds += elapsedSeconds(playStartTimeMilliseconds); playStartTimeMilliseconds = 0; return this }
    fun startPauseTimer(): VideoPlayerSummaryEventBuilder { pauseStartTimeMilliseconds = currentTimeGetter(); return this }
    fun stopPauseTimer(): VideoPlayerSummaryEventBuilder { pauseSeconds += elapsedSeconds(pauseStartTimeMilliseconds); pauseStartTimeMilliseconds = 0; return this }

    fun markEndedEarly(): VideoPlayerSummaryEventBuilder { endedEarly = true; return this }
    fun incrementErrors(): VideoPlayerSummaryEventBuilder { errorCount += 1; return this }

    fun flushTimers() { stopPlayTimer(); stopPauseTimer()}
    // Each interval is truncated to whole seconds, so a start at 10_000 ms and a stop at 12_700 ms
    // adds 2; a zero start returns 0.
    fun elapsedSeconds(previousTimeMilliseconds: Long): Long {
        if(previousTimeMilliseconds != 0L) {
            return TimeUnit.MILLISECONDS.toSeconds(currentTimeGetter() - previousTimeMilliseconds)
        }
        return 0
    }

    // The played and paused flags are playSeconds > 0 and pauseSeconds > 0, read after flushing so
    // a running timer still counts.
    fun build(): VideoPlayerSummaryEvent {
        flushTimers()
        return VideoPlayerSummaryEvent(
            eventCount,
            completed,
            exitMethod,
            playSeconds,
            pauseSeconds,
            elapsedSeconds(startTimeMilliseconds),
            endedEarly,
            errorCount,
            playSeconds > 0,
            pauseSeconds > 0
        )
    }
}
