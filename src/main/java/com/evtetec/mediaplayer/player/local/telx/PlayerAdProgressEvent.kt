/*
 * Carries an ad playback position in milliseconds as an Event2, compared by that value alone.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.Event2

class PlayerAdProgressEvent(val currentPositionMilliseconds: Long): Event2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerAdProgressEvent) return false

        if (currentPositionMilliseconds != other.currentPositionMilliseconds) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high 32 bits into the low ones; below 2^31 the hash equals the
        // position, e.g. 5000 hashes to 5000.
        return currentPositionMilliseconds.hashCode()
    }

    override fun toString(): String {
        return "PlayerAdProgressEvent(currentPositionMilliseconds=$currentPositionMilliseconds)"
    }
}
