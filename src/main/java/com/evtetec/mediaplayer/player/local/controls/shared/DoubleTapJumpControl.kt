/*
 * Plays MultiJumpView animations in response to two player streams. Each observeControlCount value
 * runs animateForward, and each observeControlIndex value runs animateBack. Before either
 * animation starts, the controls are hidden and locked under "MULTI_JUMP_CONTROLS_LOCK". The
 * callback handed to the animation unlocks that same key, so the controls are held only while the
 * jump animation runs. Errors on either stream are sent to the courier.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.PlayerEventsHub
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.mediaplayer.widgets.multijump.MultiJumpView
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DoubleTapJumpControl : BindableControl {

    private lateinit var multiJump: MultiJumpView
    private lateinit var container: View
    private val disposables = CompositeDisposable()

    override fun attachTo(parentView: View) {
        // requireNotNull makes a missing view id fail here with IllegalArgumentException rather
        // than later inside a subscription.
        multiJump = requireNotNull(parentView.findViewById<MultiJumpView>(MediaPlayerIds.multiJump))
        container = requireNotNull(parentView.findViewById<View>(MediaPlayerIds.container))
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        val playerEvents = mediaPlayer.playerEvents

        playerEvents.observeControlCount()
                .subscribe({
                    // The lock is taken before the animation starts; if it were taken later, the
                    // controls could reappear mid-animation.
                    lockControlsOf(playerEvents)
                    multiJump.animateForward {
                        // The key must match the string in lockControlsOf exactly, or this unlock
                        // would not release that lock.
                        playerEvents.unlockControlsVisibility("MULTI_JUMP_CONTROLS_LOCK")
                    }
                }, { courier.submit(DetailsProblemEvent(it)) })
                .addTo(disposables)

        playerEvents.observeControlIndex()
                .subscribe({
                    lockControlsOf(playerEvents)
                    multiJump.animateBack {
                        playerEvents.unlockControlsVisibility("MULTI_JUMP_CONTROLS_LOCK")
                    }
                }, { courier.submit(DetailsProblemEvent(it)) })
                .addTo(disposables)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun hide() {
        multiJump.setGone()
    }

    /**
     * Hides the controls first and then locks them, so they stay hidden until a matching unlock
     * with the same key.
     */
    private fun lockControlsOf(playerEvents: PlayerEventsHub) {
        playerEvents.hideControls()
        playerEvents.lockControlsVisibility("MULTI_JUMP_CONTROLS_LOCK")
    }

    override fun show() {
        multiJump.setVisible()
    }
}
