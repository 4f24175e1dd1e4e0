/*
 * Adapts the shared seek bar for live playback. The current-time label is looked up after the base
 * attach, follows the live-edge stream, and is hidden or shown together with the rest of the seek
 * bar.
 */
package com.evtetec.mediaplayer.player.local.controls.live

import android.view.View
import android.widget.TextView
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.showOrHide
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.shared.SeekBarControl
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.rxkotlin.addTo

internal class LiveSeekBarControl : SeekBarControl() {

    override fun attachTo(parentView: View) {
        super.attachTo(parentView)
        // This runs after super.attachTo, so this lookup is the value that stays. requireNotNull
        // throws if the layout has no current_time view.
        currentTimeView = requireNotNull(parentView.findViewById<TextView>(R.id.current_time))
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        super.bindPlayer(mediaPlayer, courier)
        mediaPlayer.playerEvents.isLiveEdge().subscribe(
            { currentTimeView?.showOrHide(!it) },
            { courier.submit(DetailsProblemEvent(it)) }
        ).addTo(disposables)
        mediaPlayer.playerEvents.seekIntervalMs(true)
    }

    override fun hide() {
        super.hide()
        currentTimeView?.setGone()
    }

    override fun show() {
        super.show()
        currentTimeView?.setVisible()
    }

}
