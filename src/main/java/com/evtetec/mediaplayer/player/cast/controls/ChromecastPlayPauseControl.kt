/*
 * Binds the play/pause image to the cast session through UIMediaController, using the play, pause
 * and stop drawables named by PlayerControlResources, and shows or hides that image.
 */
package com.evtetec.mediaplayer.player.cast.controls

import android.view.View
import android.widget.ImageView
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.PlayerViewComponent as PlayerControl
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

class ChromecastPlayPauseControl(
    val uiMediaController: UIMediaController,
    val playerControlResources: PlayerControlResources,
    val drawableHelper: DrawableHelper
) : PlayerControl {

    lateinit var playPauseView: ImageView
    val enabled = true

    override fun attachTo(parentView: View) {

        val playDrawable = drawableHelper.getDrawable(playerControlResources.playButtonId)
        val pauseDrawable = drawableHelper.getDrawable(playerControlResources.pauseButtonId)
        val stopDrawable = drawableHelper.getDrawable(playerControlResources.stopButtonId)

        playPauseView = parentView.findViewById(MediaPlayerIds.playPause)

        // If any of the three drawables cannot be resolved, the toggle is not bound at all, yet
        // playPauseView has already been looked up, so hide and show keep working.
        if (stopDrawable != null && pauseDrawable != null && playDrawable != null) {
            // The progress bar found here is the same view that the spinner control binds as its
            // loading indicator.
            uiMediaController.bindImageViewToPlayPauseToggle(
                playPauseView, playDrawable, pauseDrawable, stopDrawable,
                parentView.findViewById(MediaPlayerIds.progressBar), enabled
            )
        }
    }

    override fun hide() = playPauseView.setGone()

    override fun show() = playPauseView.setVisible()
}
