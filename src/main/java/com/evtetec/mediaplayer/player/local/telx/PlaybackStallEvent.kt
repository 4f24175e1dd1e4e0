/*
 * Records a stall start as its StallEvent.Start data, an optional media id and a timestamp,
 * compared by all three.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.mediaplayer.data.StallEvent
import com.evtetec.telx.Event2
import org.joda.time.Instant

/**
 * time is taken at construction unless passed, so it marks when the event object was built.
 */
class PlaybackStallEvent(val stallData: StallEvent.Start, val mediaDataId: String?, val time: Long = Instant.now().millis): Event2 {
    override fun toString(): String {
        return "PlaybackStallEvent(stallData=$stallData, mediaDataId=$mediaDataId, time=$time)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackStallEvent) return false

        if (stallData != other.stallData) return false
        if (mediaDataId != other.mediaDataId) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stallData.hashCode()
        // A null mediaDataId hashes as 0, consistent with equals matching it only against another
        // null id.
        result = 31 * result + (mediaDataId?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return result
    }

}
