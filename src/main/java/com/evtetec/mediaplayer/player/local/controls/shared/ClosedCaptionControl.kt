/*
 * Adds a closed-caption action to the activity menu when a player is bound. The provider is given
 * the player's playback engine first, so the action already targets that engine when the menu
 * receives it. attachTo, dispose, hide and show do nothing, so the control has no view of its own
 * to show or hide.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.MediaPlayerStringIds
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.mvi.view.helper.activity.MenuHelper

class ClosedCaptionControl(
    private val closedCaptionActionProvider: ClosedCaptionActionProvider,
    private val menuHelper: MenuHelper
) : BindableControl {
    override fun attachTo(parentView: View) {
        // no op
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        // This must come before addActionProvider so the provider holds the bound player's engine
        // before it is placed in the menu.
        closedCaptionActionProvider.setPlaybackEngine(mediaPlayer.playbackEngine)
        menuHelper.addActionProvider(
            closedCaptionActionProvider,
            MediaPlayerStringIds.playerTitle,
            MediaPlayerIds.closedCaptionMenuId
        )
    }

    override fun dispose() {}

    override fun hide() {
    }

    override fun show() {
    }
}
