/*
 * Keeps the ad container in step with playback and locks the shared player controls while an ad or
 * new source plays. attachTo must run before bindPlayer, because bindPlayer reads the container
 * that attachTo finds. The lock is taken when the ad state turns true with a current ad, or on any
 * source change. It is released, followed by a refresh, on completion or error. Visibility changes
 * show or hide the container, every stream error goes to the courier, and dispose cancels all the
 * subscriptions at once.
 */
package com.evtetec.mediaplayer.player.local.controls.ad

import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.shared.ViewControl
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AdContainerControlGroup : ViewControl {

    /**
     * Holds every subscription made in bindPlayer so dispose can cancel them together; once
     * disposed, a CompositeDisposable disposes anything added later, so binding the same instance
     * again leaves no live subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned only in attachTo; reading it earlier, through containerView, show, hide or
     * bindPlayer, throws UninitializedPropertyAccessException.
     */
    private lateinit var container: View

    override val containerView: View get() = container

    private fun lockControls(mediaPlayer: PlayerControl) {
        // Lock and unlock use the same key string, so each unlock releases the lock taken here.
        mediaPlayer.playerEvents.lock("SHARED_CONTROL_LOCK")
    }

    private fun unlockControls(mediaPlayer: PlayerControl) {
        mediaPlayer.playerEvents.apply {
            unlock("SHARED_CONTROL_LOCK")
            refresh()
        }
    }

    override fun attachTo(parentView: View) {
        container = parentView.findViewById(MediaPlayerIds.adContainer)
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        container.background = null

        mediaPlayer.playerEvents
                .adStateChanges
                .filter { it && mediaPlayer.currentAd != null }
                .subscribe({ lockControls(mediaPlayer) },
                        { courier.submit(DetailsProblemEvent(it)) })
                .addTo(disposables)

        mediaPlayer.playerEvents.sourceChanges
                .subscribe({
                    // Any source change locks, even one without an ad, and the lock then stays
                    // until a completion or error arrives.
                    lockControls(mediaPlayer)
                }, {
                    courier.submit(DetailsProblemEvent(it))
                }).addTo(disposables)

        // Release the controls lock on completion and on error.
        mediaPlayer.playerEvents.completions
                .subscribe({
                    unlockControls(mediaPlayer)
                }, {
                    courier.submit(DetailsProblemEvent(it))
                }).addTo(disposables)

        mediaPlayer.playerEvents
                .errors
                .subscribe({
                    unlockControls(mediaPlayer)
                }, {
                    courier.submit(DetailsProblemEvent(it))
                }).addTo(disposables)

        // Show and hide the container when the controls visibility is changed.
        mediaPlayer.playerEvents
                .visibilityChanges
                .subscribe({ isVisible ->
                    if (isVisible) show() else hide()
                }, { courier.submit(DetailsProblemEvent(it)) })
                .addTo(disposables)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun hide() = container.setGone()
    override fun show() = container.setVisible()
}
