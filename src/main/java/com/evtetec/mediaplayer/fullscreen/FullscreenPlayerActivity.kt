/*
 * Fullscreen player screen built on MviToolbarActivity; it supplies its toolbar and menu resources
 * and reports each orientation request as a system event.
 */
package com.evtetec.mediaplayer.fullscreen

import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent
import com.evtetec.mvi.MviToolbarActivity
import com.evtetec.mvi.relay.RequestedOrientation

class FullscreenPlayerActivity : MviToolbarActivity<FullscreenPlayerComponent>() {
    override fun getToolbarId(): Int =
        R.id.toolbar
    override fun getMenuResId(): Int =
        R.menu.menu_fullscreen_player

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The event carries the destroyed flag and is sent even when the system call below is
        // skipped, so observers still learn of a request made after destruction.
        sendSystemEvent(RequestedOrientation(requestedOrientation, isDestroyed))
        if (!isDestroyed) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }
}
