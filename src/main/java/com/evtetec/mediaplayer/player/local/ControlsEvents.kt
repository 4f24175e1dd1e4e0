/*
 * Narrows PlayerEvents to the control calls: each method forwards once to a single PlayerEvents
 * method and fixes extra arguments where that method needs them.
 */
package com.evtetec.mediaplayer.player.local

import com.fentatia.player.PlayerEvents

/**
 * A facade class that houses [PlayerEvents] calls related explicitly to controls.
 */
internal class ControlsEvents(private val playerEvents: PlayerEvents) {
    fun setSeekable(isSeekable: Boolean) {
        playerEvents.seekable(isSeekable)
    }

    fun setControlsVisible(visible: Boolean) {
        playerEvents.controlsVisible(visible)
    }

    /**
     * Always passes true for both flags after the id.
     */
    fun showControlsById(id: String) {
        playerEvents.controlsVisibility(id, true, true)
    }

    fun requestHideControls() {
        playerEvents.requestControlsVisible(false)
    }

    fun lockControls(id: String) {
        playerEvents.controlsVisibilityLocked(id)
    }

    fun unlockControls(id: String) {
        playerEvents.controlsVisibilityUnlocked(id)
    }

    fun requestShowControls() {
        playerEvents.showControls()
    }
}
