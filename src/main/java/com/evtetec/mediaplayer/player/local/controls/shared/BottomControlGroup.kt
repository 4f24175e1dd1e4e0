/*
 * Finds the bottom controls container in the player layout and switches it between visible and
 * gone. attachTo must run before hide or show, because bottomControls is lateinit and throws until
 * it is assigned.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.DefaultPlayerView

class BottomControlGroup : DefaultPlayerView {

    lateinit var bottomControls: View

    override fun attachTo(parentView: View) {
        // requireNotNull fails at attach time, with an exception, if the layout has no view with
        // this id.
        bottomControls = requireNotNull(parentView.findViewById(MediaPlayerIds.bottomControls))
    }

    override fun hide() {
        bottomControls.setGone()
    }

    override fun show() {
        bottomControls.setVisible()
    }
}
