/*
 * Binds the jump-backwards button to the shared jump button logic in AbstractJumpViewDelegate. On
 * observe it hands over that button and the configured jump amount. It reports a negated amount so
 * a click jumps back. On each seekable-state update it enables the button from the backwards flag.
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
 *  View delegate for jumping backward in time.
 */
class JumpBackwardViewDelegate(onClickViewObserver: OnClickViewObserver,
                               enabledViewObserver: IsEnabledViewObserver,
                               events: PlayerEvents) :
    AbstractJumpViewDelegate(onClickViewObserver, enabledViewObserver, events) {

    /**
     * Negated, so a jumpSeekAmountInSeconds of 10 gives -10; JumpDelegate.onJump treats any amount
     * that is not above zero as a backward jump.
     */
    override val jumpDurationSeconds: Int
        get() = -jumpSeekAmountInSeconds

    override fun observe(lifecycleOwner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(lifecycleOwner, playerView.jumpBackwardsButton, parameters.jumpAmountSeconds)
    }

    override fun onSeekableChanged(seekableState: SeekableState) {
        super.onSeekableChanged(seekableState)
        // Set after the base handler runs, so the backwards flag is the last enabled value this
        // method writes.
        enabledLiveData.setValue(seekableState.backwardsJumpEnabled)
    }
}
