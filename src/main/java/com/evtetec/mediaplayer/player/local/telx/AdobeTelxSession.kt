package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.TelxSession
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback

/**
 * A TelxSession that reports the player's events to Adobe through the SessionAnalyticsCallback it holds.
 */
interface AdobeTelxSession : TelxSession {
    val analyticsCallback: SessionAnalyticsCallback
}
