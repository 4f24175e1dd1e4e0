/*
 * Records why a stall ended and when, as an Event2 compared by both values.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.mediaplayer.data.ReasonStallEnded
import com.evtetec.telx.Event2
import org.joda.time.Instant

/**
 * time defaults to the epoch milliseconds at construction, so two events with the same reason
 * built a millisecond apart are unequal.
 */
class PlaybackStallEndedEvent(val reason: ReasonStallEnded, val time: Long = Instant.now().millis): Event2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackStallEndedEvent) return false

        if (reason != other.reason) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlaybackStallEndedEvent(reason=$reason, time=$time)"
    }

}
