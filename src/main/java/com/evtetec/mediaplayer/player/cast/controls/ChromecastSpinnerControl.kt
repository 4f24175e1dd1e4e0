/*
 * Binds the progress bar to UIMediaController as the cast session's loading indicator and lets the
 * composite show or hide it.
 */
package com.evtetec.mediaplayer.player.cast.controls

import android.view.View
import android.widget.ProgressBar
import com.evtetec.extensions.setInvisible
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.PlayerViewComponent as PlayerControl
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

class ChromecastSpinnerControl(val uiMediaController: UIMediaController) : PlayerControl {

    lateinit var progressBar: ProgressBar

    override fun attachTo(parentView: View) {
        progressBar = parentView.findViewById(MediaPlayerIds.progressBar)
        uiMediaController.bindViewToLoadingIndicator(progressBar)
    }

    /**
     * Hides through setInvisible rather than the setGone that the other controls use.
     */
    override fun hide() = progressBar.setInvisible()

    override fun show() = progressBar.setVisible()
}
