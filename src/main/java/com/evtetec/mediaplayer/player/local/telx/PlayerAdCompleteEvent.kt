/*
 * Wraps an optional AdEvent for an ad completion; two events are equal when their AdEvents are
 * equal or both null.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.Event2
import com.google.ads.interactivemedia.v3.api.AdEvent

class PlayerAdCompleteEvent(val adEvent: AdEvent?): Event2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerAdCompleteEvent) return false

        if (adEvent != other.adEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, keeping hash consistent with equals treating two nulls as equal.
        return adEvent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PlayerAdCompleteEvent(adEvent=$adEvent)"
    }
}
