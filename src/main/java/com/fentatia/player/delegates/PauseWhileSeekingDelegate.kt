package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters

/**
 * With the view parameters' shouldPauseVideoWhileSeeking, pauses playback while the user holds the seek bar and resumes it when the seek bar is let go,
 * only if it was this delegate that paused it.
 */
class PauseWhileSeekingDelegate(
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents
) : ControllerDelegate {
    var shouldPauseVideoWhileSeeking = false
    var pausedBySeeking = false

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onSeekBarTouched().subscribe { touched -> onSeekBarTouched(touched) }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        shouldPauseVideoWhileSeeking = parameters.shouldPauseVideoWhileSeeking
    }

    internal fun onSeekBarTouched(touched: Boolean) {
        if (touched) {
            if (!shouldPauseVideoWhileSeeking) return
            if (videoPlayer.isPlaying) {
                pausedBySeeking = true
                videoPlayer.pause()
            }
        } else if (pausedBySeeking) {
            pausedBySeeking = false
            videoPlayer.play()
        }
    }
}
