/*
 * Binds the jump-forward button to the shared jump button logic in AbstractJumpViewDelegate. On
 * observe it hands over that button and the configured jump amount. It reports the amount
 * unchanged, so a click moves forward. On each seekable-state update it enables the button from
 * the forwards flag, after the base class has handled that update.
 */
package com.fentatia.player.delegates

import androidx.lifecycle.LifecycleOwner

import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsEnabledViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver
import com.fentatia.player.delegates.seek.SeekableState

/**
 *  View delegate for jumping forward in time for use in buttons.
 */
class JumpForwardViewDelegate(onClickViewObserver: OnClickViewObserver,
                              enabledViewObserver: IsEnabledViewObserver,
                              events: PlayerEvents) :
    AbstractJumpViewDelegate(onClickViewObserver, enabledViewObserver, events) {

    /**
     * Kept positive: JumpDelegate.onJump treats only amounts above zero as forward jumps and
     * applies its live-edge handling to them.
     */
    override val jumpDurationSeconds: Int
        get() = jumpSeekAmountInSeconds

    override fun observe(lifecycleOwner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(lifecycleOwner, playerView.jumpForwardButton, parameters.jumpAmountSeconds)
    }

    override fun onSeekableChanged(seekableState: SeekableState) {
        super.onSeekableChanged(seekableState)
        // Written after the base handler, so the forwards flag is the last enabled value this
        // method sets.
        enabledLiveData.setValue(seekableState.forwardsJumpEnabled)
    }
}
