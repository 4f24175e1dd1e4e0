/*
 * Marks a pause at a fixed position in milliseconds, compared and hashed by that value alone.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.Event2

class PlayerPauseEvent(val currentPositionMilliSeconds: Long): Event2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerPauseEvent) return false

        if (currentPositionMilliSeconds != other.currentPositionMilliSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        // With a zero high word the hash is the position itself, e.g. 42000 ms hashes to 42000.
        return currentPositionMilliSeconds.hashCode()
    }

    override fun toString(): String {
        return "PlayerPauseEvent(currentPositionMilliSeconds=$currentPositionMilliSeconds)"
    }

}
