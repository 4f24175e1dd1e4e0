/*
 * Keeps a play/pause ImageView in step with the player's play/pause stream. attachTo must run
 * first: it loads both drawables and finds the view, throwing IllegalArgumentException if any of
 * them is missing. Until then, bindPlayer's handler, hide and show would fail on the lateinit
 * fields. Stream errors are forwarded to the courier as a DetailsProblemEvent, and dispose ends
 * the subscription.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setInvisible
import com.evtetec.extensions.setVisible
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.DefaultPlayerView
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PlayPauseControl(
    private val playerControlResources: PlayerControlResources,
    private val drawableHelper: DrawableHelper) : BindableControl, DefaultPlayerView {
    lateinit var playPauseView: ImageView
    private lateinit var playDrawable: Drawable
    private lateinit var pauseDrawable: Drawable
    /**
     * Holds the last value from playPauseChanged; it starts false until the first emission.
     */
    private var paused = false
    private val disposables = CompositeDisposable()

    override fun attachTo(parentView: View) {
        playDrawable = drawableHelper.getDrawable(playerControlResources.playButtonId) ?: throw IllegalArgumentException("Required value was null.")
        pauseDrawable = drawableHelper.getDrawable(playerControlResources.pauseButtonId) ?: throw IllegalArgumentException("Required value was null.")

        playPauseView = parentView.findViewById(MediaPlayerIds.playPauseButton) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        mediaPlayer.playerEvents.playPauseChanged()
            .subscribe(
            {
                paused = it
                playPauseView.apply {
                    // A true emission shows pauseDrawable and false shows playDrawable. Every
                    // emission also makes the view visible again, so an earlier hide() lasts only
                    // until the next event.
                    setImageDrawable(if (paused) pauseDrawable else playDrawable)
                    setVisible()
                }
            }, {
                courier.submit(DetailsProblemEvent(it))
            }).addTo(disposables)
    }

    override fun dispose() {
        // A disposed CompositeDisposable stays disposed, and RxJava disposes anything added to it
        // afterwards, so a later bindPlayer on this instance gets no live subscription.
        disposables.dispose()
    }

    override fun hide() {
        playPauseView.setInvisible()
    }

    override fun show() {
        playPauseView.setVisible()
    }
}
