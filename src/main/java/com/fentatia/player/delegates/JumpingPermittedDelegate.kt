/*
 * Works out whether backward jumps, forward jumps and fast forward are allowed, and publishes all
 * three after every change. Time updates, live seeks, trick-play changes and show-as-live changes
 * arrive through subscriptions made at construction. The jump amount, which sets the backward
 * limit, comes from events or from the view parameters on observe.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner

import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters

class JumpingPermittedDelegate(val videoPlayer: VideoPlayer, val events: PlayerEvents) : ControllerDelegate {

    var canJumpForwards = true
    var canJumpBackwards = true
    var showAsLive = true
    var isFastForwardEnabled = true
    /**
     * Stays 15000 ms until an amount arrives by event or through observe.
     */
    var jumpSeekAmountInMs = 15000

    init {
        initialize()
    }

    private fun emitSeekPermittedState() {
        events.jumpSeekPermittedChanged(canJumpBackwards, canJumpForwards)
        events.fastForwardChanged(isFastForwardEnabled)
    }

    override fun observe(lifecycleOwner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(lifecycleOwner, playerView, parameters)
        onJumpSeekAmountChanged(parameters.jumpAmountSeconds)
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onTimeChanged()
            .subscribe(this::onTimeChanged)

        // seeks and trick play only matter while the content is live
        events.onSeek()
            .filter { videoPlayer.isLive() }
            .map { it.newTime }
            .subscribe(this::onTimeChanged)

        events.onJumpSeekAmountChanged()
            .subscribe { onJumpSeekAmountChanged(it) }

        events.onTrickPlayActive()
            .filter { videoPlayer.isLive() }
            .subscribe(this::onTrickPlayActive)

        events.onShowAsLive()
            .subscribe(this::onShowAsLive)
    }

    internal fun onJumpSeekAmountChanged(jumpSeekAmountSeconds: Int) {
        jumpSeekAmountInMs = jumpSeekAmountSeconds * 1000
    }

    internal fun onShowAsLive(showAsLive: Boolean) {
        this.showAsLive = showAsLive
        // Show-as-live blocks forward jumps and fast forward; canJumpBackwards is left for
        // onTimeChanged to decide.
        canJumpForwards = !showAsLive
        isFastForwardEnabled = !showAsLive
        emitSeekPermittedState()
    }

    internal fun onTimeChanged(time: Long) {
        // On live content, time is compared against the jump amount in ms: with a jump of 15000
        // and time 12000 the result is false. Non-live content always allows backward jumps.
        canJumpBackwards = !videoPlayer.isLive() || time > jumpSeekAmountInMs
        emitSeekPermittedState()
    }

    internal fun onTrickPlayActive(trickPlayActive: Boolean) {
        // Active trick play lifts every limit. When it ends, forward jumps and fast forward return
        // to the show-as-live rule, while backwards stays true until the next time update.
        if (trickPlayActive) {
            canJumpForwards = true
            canJumpBackwards = true
            isFastForwardEnabled = true
        } else {
            canJumpForwards = !showAsLive
            isFastForwardEnabled = !showAsLive
        }
        emitSeekPermittedState()
    }
}
