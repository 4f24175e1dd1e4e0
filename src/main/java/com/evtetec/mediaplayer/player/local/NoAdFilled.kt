/*
 * An info event saying no ad was filled, carrying the ad log event and an optional cause.
 */
package com.evtetec.mediaplayer.player.local

import com.evtetec.ads.DisneyAdLogEvent
import com.evtetec.telx.InfoEvent

data class NoAdFilled(val adLogEvent: DisneyAdLogEvent, override val throwable: Throwable? = null) : InfoEvent {
    override val message: String
        get() = "No Ad Filled: $adLogEvent"
}
