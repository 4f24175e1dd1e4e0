/*
 * Finds the travel seek bar in the parent view and hands it to UIMediaController, which binds it
 * to the cast session's playback.
 */
package com.evtetec.mediaplayer.player.cast.controls

import android.view.View
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.PlayerViewComponent as PlayerControl
import com.evtetec.mediaplayer.widgets.seekbar.TravelSeekBar
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

class ChromecastSeekBarControl(val uiMediaController: UIMediaController) : PlayerControl {

    /**
     * Set only in attachTo; calling hide or show earlier throws because the lateinit property is
     * still uninitialized.
     */
    lateinit var seekBar: TravelSeekBar

    override fun attachTo(parentView: View) {
        seekBar = parentView.findViewById(MediaPlayerIds.seekBar)
        uiMediaController.bindSeekBar(seekBar)
    }

    override fun hide() = seekBar.setGone()

    override fun show() = seekBar.setVisible()

}
