/*
 * Finds the loading spinner in the player layout and switches it between visible and gone.
 * attachTo must run first, because spinnerView is lateinit.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.PlayerViewComponent

class SpinnerControl : PlayerViewComponent {

    lateinit var spinnerView: View

    override fun attachTo(parentView: View) {
        // requireNotNull fails at attach time, with an exception, if the layout has no spinner
        // view with this id.
        spinnerView = requireNotNull(parentView.findViewById(MediaPlayerIds.spinnerView))
    }

    override fun hide() {
        spinnerView.setGone()
    }

    override fun show() {
        spinnerView.setVisible()
    }
}
