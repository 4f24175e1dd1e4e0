/*
 * Wraps the share button; each method does nothing while the button is null, before attachTo or
 * when the layout lacks it.
 */
package com.evtetec.mediaplayer.player.shared.titlebar

import android.view.View
import com.evtetec.extensions.setInvisible
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.PlayerViewComponent
import com.evtetec.ui.widgets.iconfont.EspnIconView

class ShareIcon : PlayerViewComponent {
    private var shareButton: EspnIconView? = null

    override fun attachTo(parentView: View) {
        shareButton = parentView.findViewById(MediaPlayerIds.shareIcon)
    }

    override fun hide() {
        // Invisible keeps the button's space in the layout, so hiding it does not shift nearby
        // views.
        shareButton?.setInvisible()
    }

    override fun show() {
        shareButton?.setVisible()
    }

    fun setOnClick(listener: (View) -> Unit) {
        shareButton?.setOnClickListener { view -> listener(view) }
    }
}
