/*
 * Drives the player's title text: attachTo finds the view, setTitle, show and hide change it, and
 * bindPlayer hides the title while an ad plays in landscape. Both subscriptions share one
 * disposable set that dispose clears. attachTo must come first, since every other method touches
 * the lateinit view.
 */
package com.evtetec.mediaplayer.player.shared.titlebar

import android.view.View
import android.widget.TextView
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.DefaultPlayerView
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.player.data.AdPlayback
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.disposables.CompositeDisposable

class PlayerTitle(
    private val activityHelper: ActivityHelper
) : BindableControl, DefaultPlayerView {

    private lateinit var textViewTitle: TextView
    private val disposables = CompositeDisposable()

    override fun attachTo(parentView: View) {
        // requireNotNull throws IllegalArgumentException at once if the layout has no title view.
        textViewTitle = requireNotNull(parentView.findViewById<TextView>(MediaPlayerIds.playerTitle))
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        // In landscape while the current asset is an ad, ad start hides the title and ad finish
        // shows it again.
        val adStarted = mediaPlayer.playerEvents.adStateChanges.filter { it }
            .filter { activityHelper.isLandscape && mediaPlayer.playableMediaContent is AdPlayback }
            .subscribe({ hide() }, { throwable -> courier.submit(DetailsProblemEvent(throwable)) })
        // Both filter conditions are read on each emission, so orientation and asset are checked
        // when the event arrives; stream errors go to the courier.
        disposables.add(adStarted)

        val adFinished = mediaPlayer.playerEvents.adStateChanges.filter { !it }
            .filter { activityHelper.isLandscape && mediaPlayer.playableMediaContent is AdPlayback }
            .subscribe({ show() }, { throwable -> courier.submit(DetailsProblemEvent(throwable)) })
        disposables.add(adFinished)
    }

    override fun dispose() {
        // A disposed CompositeDisposable disposes anything added later at once, so binding again
        // after this has no effect.
        disposables.dispose()
    }

    override fun hide() {
        textViewTitle.setGone()
    }

    override fun show() {
        textViewTitle.setVisible()
    }

    fun setTitle(title: String?) {
        textViewTitle.text = title
    }
}
