/*
 * Turns the adapter's dss-prefixed calls into calls on the wrapped PlayerEvents, mostly
 * one-to-one.
 */
package com.evtetec.mediaplayer.player.local

import com.fentatia.player.PlayerEvents

internal class PlayerForwardEvents(private val playerEvents: PlayerEvents) {

    internal fun dssOnControlsVisible(visible: Boolean) {
         playerEvents.controlsVisible(visible)
    }

    /**
     * Hiding is sent as a visibility request with false, not as controlsVisible(false).
     */
    internal fun dssOnShouldHideControls() {
        playerEvents.requestControlsVisible(false)
    }

    internal fun dssOnControlsVisibilityUnlocked(id: String) {
        playerEvents.controlsVisibilityUnlocked(id)
    }

    internal fun dssOnControlsVisibilityLocked(id: String) {
        playerEvents.controlsVisibilityLocked(id)
    }

    /**
     * Shown-and-locked has no dedicated call, so it uses controlsVisibility with the id and true
     * for both flags.
     */
    internal fun dssOnControlsVisibilityShownAndLocked(id: String) {
        playerEvents.controlsVisibility(id, true, true)
    }

    internal fun dssOnShowControls() {
        playerEvents.showControls()
    }

    internal fun dssOnSeekable(isSeekable: Boolean) {
        playerEvents.seekable(isSeekable)
    }
}
