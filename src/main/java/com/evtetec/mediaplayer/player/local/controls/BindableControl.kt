package com.evtetec.mediaplayer.player.local.controls

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.player.PlayerViewComponent
import com.evtetec.mediaplayer.player.local.PlayerControl

/**
 * A [PlayerViewComponent] that can be bound to a media player and disposed.
 */
interface BindableControl : PlayerViewComponent {
    /**
     * Called by the composite's bindPlayer for each bindable child, always with the composite's
     * courier.
     */
    fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier)

    /**
     * Called from the composite's dispose for every bindable child.
     */
    fun dispose()
}
