/*
 * Wraps the bottomControls view so the player can show or hide the bottom control area as one
 * unit.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.evtetec.extensions.gone
import com.evtetec.extensions.show
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.DefaultPlayerView

internal class BottomContainerControlGroup : DefaultPlayerView {

    /**
     * Set only by bind, so calling show or hide first throws UninitializedPropertyAccessException.
     */
    internal lateinit var bottomControls: View

    override fun bind(parentView: View) {
        // Fails with IllegalArgumentException if the bound layout has no view with id
        // bottomControls.
        bottomControls = requireNotNull(parentView.findViewById<View>(R.id.bottomControls))
    }

    override fun show() {
        bottomControls.show()
    }

    override fun hide() {
        bottomControls.gone()
    }
}
