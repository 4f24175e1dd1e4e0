package com.fentatia.player.delegates.seek

import android.view.KeyEvent

/**
 * The direction a user has seen within the seek bar element
 */
enum class SeekBarChangeDirection {
    /**
     * The user has requested to shift forward in playback time
     */
    FORWARD,

    /**
     * The user has requested a shift backwards in playback time
     */
    BACKWARD,

    /**
     * No direction changes have yet to occur.
     */
    UNSET;

    companion object {

        /**
         * Given a keycode, this function will return whether the keycode will move the player forwards or backwards. If the keycode does not
         * affect this function will return [UNSET]
         */
        fun getDirectionFromKeyCode(keyCode: Int) = when (keyCode) {
            // Only D-pad left and right map to a direction. Every other key code, D-pad up and
            // down included, yields UNSET.
            KeyEvent.KEYCODE_DPAD_LEFT -> BACKWARD
            KeyEvent.KEYCODE_DPAD_RIGHT -> FORWARD
            else -> UNSET
        }

    }

}
