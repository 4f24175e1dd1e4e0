/*
 * Extends the shared jump control so that the forward jump also follows the player's live-edge
 * stream.
 */
package com.evtetec.mediaplayer.player.local.controls.live

import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.showOrHide
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.shared.JumpControl
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.rxkotlin.addTo

internal class LiveJumpControl : JumpControl() {

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        super.bindPlayer(mediaPlayer, courier)
        // This runs after the base binding and is added to the inherited disposables, so the base
        // dispose ends it too. forwardJump gets the negated flag.
        mediaPlayer.playerEvents.isLiveEdge()
            .subscribe(
                { forwardJump.showOrHide(!it) },
                { courier.submit(DetailsProblemEvent(it)) }
            )
            .addTo(disposables)
    }

}
