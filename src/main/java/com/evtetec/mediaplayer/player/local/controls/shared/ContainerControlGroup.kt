/*
 * Sets up the shared controls container. On bind it releases the "SHARED_CONTROL_LOCK" visibility
 * key, sets the controls hidden, paints the container background and builds a FadeMarginAnimation
 * on the container's top margin. Each value from the player's seekable stream then drives that
 * animation: true shows it and calls showControls, false hides it. Stream errors go to the courier
 * as DetailsProblemEvent. attachTo must run before bindPlayer, show or hide, because every one of
 * them reads the lateinit container.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerColorIds
import com.evtetec.mediaplayer.MediaPlayerDimenIds
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.widgets.animations.ControlsAnimation
import com.evtetec.mediaplayer.widgets.animations.FadeMarginAnimation
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ContainerControlGroup : ViewControl {

    override val containerView: View get() = container
    /**
     * Set only by attachTo; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var container: View
    private val disposables = CompositeDisposable()

    override fun attachTo(parentView: View) {
        container = parentView.findViewById(MediaPlayerIds.container)
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {

        // The lock is released before setControlsVisible(false), so the reset to hidden starts
        // with no lock held under this key.
        mediaPlayer.playerEvents.unlockControlsVisibility("SHARED_CONTROL_LOCK")
        mediaPlayer.playerEvents.setControlsVisible(false)

        container.setBackgroundResource(MediaPlayerColorIds.primaryColor)

        // Both margins are read in pixels; the large one is passed to the animation first and the
        // small one second.
        val topWithToolbarDimen = container.resources.getDimensionPixelOffset(MediaPlayerDimenIds.marginLarge)
        val topWithoutToolbarDimen = container.resources.getDimensionPixelOffset(MediaPlayerDimenIds.marginSmall)
        val animation = FadeMarginAnimation(
                container, topWithToolbarDimen, topWithoutToolbarDimen, ControlsAnimation.AnimatableMargin.TOP_MARGIN,
                0f, 1f, 300L)
        // There is no distinct filter, so two true values in a row run animation.show and
        // showControls twice.
        mediaPlayer.playerEvents.observeControlSeekable()
                .subscribe({
                    if (it) {
                        animation.show()
                        mediaPlayer.playerEvents.showControls()
                    } else {
                        animation.hide()
                    }
                }, { courier.submit(DetailsProblemEvent(it)) })
                .addTo(disposables)
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so a bindPlayer
     * after dispose would have its subscription cancelled at once.
     */
    override fun dispose() {
        disposables.dispose()
    }

    override fun hide() {
        container.setGone()
    }

    override fun show() {
        container.setVisible()
    }
}
