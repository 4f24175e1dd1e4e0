/*
 * Shows or hides a live-edge indicator view from the player's live-edge stream, and lets the
 * enclosing composite force it invisible or visible. attachTo must come first, since bindPlayer,
 * show and hide all use bugView.
 */
package com.evtetec.mediaplayer.player.local.controls.live

import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setInvisible
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.showOrHide
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.DefaultPlayerView
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class BottomLiveControlGroup : BindableControl, DefaultPlayerView {

    lateinit var bugView: View
    private val disposables = CompositeDisposable()

    override fun attachTo(parentView: View) {
        bugView = requireNotNull(parentView.findViewById<View>(R.id.bug_container))
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        // Each live-edge Boolean goes straight to bugView.showOrHide. An error is sent to the
        // courier and ends this subscription.
        mediaPlayer.playerEvents
            .isLiveEdge()
            .subscribe(bugView::showOrHide, { courier.submit(DetailsProblemEvent(it)) })
            .addTo(disposables)
    }

    override fun dispose() {
        // Anything added to a disposed CompositeDisposable is disposed at once, so binding again
        // after this does nothing.
        disposables.dispose()
    }

    override fun hide() {
        bugView.setInvisible()
    }

    override fun show() {
        bugView.setVisible()
    }
}
