/*
 * Carries out jump requests from the player event stream. Each request becomes a clamp to the
 * start-time offset, a move to the live edge, a refusal, or a plain relative seek, and its
 * direction is then announced. Seekability, the start-time offset and the show-as-live flag are
 * cached from subscriptions made at construction, so onJump always sees the latest event values.
 * The observe and lifecycle overrides only defer to ControllerDelegate.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner

import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.SeekSource
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters

/**
 * Handle Jump (skip and start-offset) behavior.
 */
class JumpDelegate(val videoPlayer: VideoPlayer, val events: PlayerEvents) : ControllerDelegate {
    /**
     * Lowest position in ms a jump may land on; it stays 0 until the first offset event arrives.
     */
    var startTimeOffset = 0L
    var isShowingAsLive = false
    /**
     * While false, onJump drops the request and emits no direction event.
     */
    var seekable = true

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onSeekableStateChanged()
            .subscribe { seekable = it.isSeekable }

        events.onStartTimeOffsetMs()
            .subscribe { startTimeOffset = it }

        // only tracked while the content is live
        events.onShowAsLive()
            .filter { videoPlayer.isLive() }
            .subscribe { showAsLive ->
                isShowingAsLive = showAsLive
            }

        events.onJump()
            .subscribe(::onJump)
    }

    private fun doJump(seekAmountInSeconds: Int) {
        // Widened to Long before multiplying, so -10 seconds becomes -10000 ms.
        val seekAmountInMilliseconds = seekAmountInSeconds.toLong() * 1000
        when {
            // Checked first, so even live content clamps here. For example, position 12000, jump
            // -10000 and offset 5000 give 2000 < 5000, so it seeks to 5000 and keeps the current
            // play-when-ready.
            timeBeforeStartTimeOffset(seekAmountInMilliseconds) -> {
                videoPlayer.seek(startTimeOffset, videoPlayer.playWhenReady(), SeekSource.SkipSource)
            }
            // Only forward jumps on live content need live-edge handling; backward live jumps use
            // the plain relative seek.
            videoPlayer.isLive() && seekAmountInMilliseconds > 0 -> {
                liveForwardJump(seekAmountInMilliseconds)
            }
            else -> videoPlayer.seekRelative(seekAmountInMilliseconds, SeekSource.SkipSource)
        }
    }

    private fun timeBeforeStartTimeOffset(seekAmountInMilliseconds: Long) =
        (videoPlayer.getContentPosition() + seekAmountInMilliseconds) < startTimeOffset

    private fun liveForwardJump(seekAmountInMilliseconds: Long) {
        // guard against jumping away from wall clock time when showAsLive
        when {
            // While showing as live, a forward jump moves nothing and only jumpForwardIgnored
            // fires.
            isShowingAsLive -> events.jumpForwardIgnored()
            (videoPlayer.getLivePosition() <= (videoPlayer.getContentPosition() + seekAmountInMilliseconds)) -> {
                videoPlayer.seekToLive()
                videoPlayer.play()
            }
            else -> videoPlayer.seekRelative(seekAmountInMilliseconds, SeekSource.SkipSource)
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(lifecycleOwner, playerView, parameters)
    }

    override fun onActivityFinish() {
        super.onActivityFinish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun onJump(seekAmountInSeconds: Int) {
        if (!seekable) return
        doJump(seekAmountInSeconds)
        // Fires after doJump whatever branch it took, including a clamp or an ignored jump; an
        // amount of zero reports a backward jump.
        when {
            seekAmountInSeconds > 0 -> events.jumpForward()
            else -> events.jumpBackward()
        }
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
    }

    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

}
