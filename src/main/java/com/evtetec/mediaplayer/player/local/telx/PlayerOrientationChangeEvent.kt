/*
 * Carries the new PlayerOrientation; two events are equal exactly when their orientations are
 * equal.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.player.data.PlayerOrientation
import com.evtetec.telx.Event2

class PlayerOrientationChangeEvent(val playerOrientation: PlayerOrientation): Event2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerOrientationChangeEvent) return false

        if (playerOrientation != other.playerOrientation) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the orientation's own hash, so equal orientations give equal event hashes.
        return playerOrientation.hashCode()
    }

    override fun toString(): String {
        return "PlayerOrientationChangeEvent(playerOrientation=$playerOrientation)"
    }

}
