/*
 * Hooks closed captions into the activity menu once a media player is bound. It gives the action
 * provider the player's engine and then registers it under the captions menu item. It has no views
 * of its own, so its view binding and visibility methods do nothing.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.fentatia.player.PlaybackEngine
import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.closedcaption.EspnClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.MediaPlayer
import com.evtetec.mediaplayer.player.local.controls.DisneyPlayerControl
import com.evtetec.mvi.view.helper.activity.MenuHelper

internal class CaptionControl(
    private val closedCaptionActionProvider: EspnClosedCaptionActionProvider,
    private val menuHelper: MenuHelper
) : DisneyPlayerControl {

    /**
     * This control reads nothing from the layout.
     */
    override fun bind(parentView: View) {
        // no-op
    }

    override fun bind(mediaPlayer: MediaPlayer, courier: Courier) {

        // The cast throws ClassCastException if exoPlaybackEngine is not a PlaybackEngine. The
        // engine is set before the menu registration, so the provider already holds it when
        // attached.
        closedCaptionActionProvider.setPlaybackEngine(mediaPlayer.exoPlaybackEngine as PlaybackEngine)
        menuHelper.addActionProvider(closedCaptionActionProvider, R.menu.menu_captions, R.id.captions)
    }

    override fun show() {
        // no-op
    }

    override fun hide() {
        // no-op
    }

    /**
     * Does not remove the action provider from the menu helper.
     */
    override fun dispose() {
        // no-op
    }
}
