package com.fentatia.player.delegates.seekbar

import android.view.KeyEvent
import com.fentatia.player.PlayerEvents
import com.fentatia.player.ScrubbingObserverWrapper
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.delegates.seek.SeekKeyDownConfiguration
import com.fentatia.player.util.SimpleKeyEvent

/**
 * Fast-forward and rewind keys (the fast-forward/rewind buttons send the same keys): one press skips
 * by the configured amount; while the key is held, each repeat moves by a share of the content
 * length that ramps up through the speed increments, kept between the minimum and maximum increment.
 * The move is reported to the scrubbing observer before the seek.
 */
class RampSeekAndSkipDelegate(
    private val scrubbingObserverWrapper: ScrubbingObserverWrapper,
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents,
    private val configuration: SeekKeyDownConfiguration
) : ControllerDelegate {

    init {
        events.onKeyDownKeyEvent(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_REWIND)
            .subscribe { onKeyDown(it) }
    }

    fun onKeyDown(event: SimpleKeyEvent) {
        if (videoPlayer.isPlayingAd) return
        val step = stepMs(event.repeatCount)
        seekBy(if (event.keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) -step else step)
    }

    /** Repeat 0 is a skip; every REPEATS_PER_SPEED repeats move on to the next speed increment. */
    fun stepMs(repeatCount: Int): Long {
        if (repeatCount == 0) return configuration.skipAmountMs
        val increments = configuration.speedIncrements
        val speed = increments[minOf((repeatCount - 1) / REPEATS_PER_SPEED, increments.size - 1)]
        return (videoPlayer.contentDuration * speed).toLong()
            .coerceIn(configuration.speedIncrementMinMs.toLong(), configuration.speedIncrementMaxMs.toLong())
    }

    private fun seekBy(offsetMs: Long) {
        val start = videoPlayer.contentPosition
        val duration = videoPlayer.contentDuration
        var target = maxOf(0L, start + offsetMs)
        if (duration > 0) target = minOf(target, duration)
        scrubbingObserverWrapper.onScrubbing(start, target)
        videoPlayer.seek(target, true, SeekSource.ScrubSource)
    }

    companion object {
        const val REPEATS_PER_SPEED = 10
    }
}
