package com.evtetec.mediaplayer.player.local.controls

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer

/**
 * A [BindableControl] that can additionally be bound to an ad player.
 */
interface AdBindableControl : BindableControl {
    /**
     * Called only when the bound player is a DisneyMediaAdPlayer, after bindPlayer has reached
     * every bindable control.
     */
    fun bindAdPlayer(disneyMediaAdPlayer: DisneyMediaAdPlayer, courier: BaseCourier)
}
