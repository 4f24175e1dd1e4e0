/*
 * Connects the back and forward jump buttons to the player. A back click calls finishCustom and
 * then JumpHelper.jumpBack; a forward click calls resetCustomState and then
 * JumpHelper.jumpForward. Each observeCustomState value calls show, which makes only the back
 * button visible, while hide removes both buttons. The class is open and disposables is protected,
 * so subclasses can add subscriptions that dispose also releases.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.local.JumpHelper
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class JumpControl : BindableControl {

    lateinit var backJump: View
    lateinit var forwardJump: View
    protected val disposables = CompositeDisposable()

    override fun attachTo(parentView: View) {
        forwardJump = requireNotNull(parentView.findViewById<View>(MediaPlayerIds.forwardJump))
        backJump = requireNotNull(parentView.findViewById<View>(MediaPlayerIds.backJump))
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        // Each click lambda captures this mediaPlayer; binding again replaces both listeners with
        // ones that use the new player.
        backJump.setOnClickListener { onBackClicked(mediaPlayer, it) }
        forwardJump.setOnClickListener { onForwardClicked(mediaPlayer, it) }

        mediaPlayer.playerEvents.observeCustomState().subscribe({ show() },
                { courier.submit(DetailsProblemEvent(it)) })
                .addTo(disposables)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun hide() {
        forwardJump.setGone()
        backJump.setGone()
    }

    private fun onBackClicked(mediaPlayer: PlayerControl, view: View) {
        // The custom state is finished before the jump, so JumpHelper acts on the player after
        // that state change.
        mediaPlayer.playerEvents.finishCustom()
        JumpHelper.jumpBack(mediaPlayer)
    }

    private fun onForwardClicked(mediaPlayer: PlayerControl, view: View) {
        mediaPlayer.playerEvents.resetCustomState()
        JumpHelper.jumpForward(mediaPlayer)
    }

    /**
     * forwardJump keeps whatever visibility it last had; after hide it stays gone.
     */
    override fun show() {
        backJump.setVisible()
    }
}
