/*
 * Pairs a Quartile with an ad id and a duration as an Event2, with value equality and hashing over
 * all three.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.mediaplayer.player.local.model.Quartile
import com.evtetec.telx.Event2

class AdQuartileEvent(val quartile: Quartile, val adId: String, val duration: Long) : Event2{

    override fun toString(): String {
        return "AdQuartileEvent(quartile=$quartile, adId=$adId, duration=$duration)"
    }

    override fun hashCode(): Int {
        // Reads the quartile's current hash, which changes if its isFired flag flips after this
        // event is built.
        var result = quartile.hashCode()
        result = 31 * result + adId.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdQuartileEvent) return false

        // Delegates to Quartile.equals, so the same quartile with a different isFired makes two
        // events unequal.
        if (quartile != other.quartile) return false
        if (adId != other.adId) return false
        if (duration != other.duration) return false

        return true
    }

}
