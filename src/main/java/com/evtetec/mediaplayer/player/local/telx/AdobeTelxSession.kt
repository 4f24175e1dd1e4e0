package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.courier.toTelxContextChain
import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import com.evtetec.telx.TelxSession
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback

/**
 * A TelxSession that reports the player's events to Adobe through the SessionAnalyticsCallback it holds.
 * It is the player's AnalyticsCallbackProvider too: the player's session couriers hand it their events.
 */
interface AdobeTelxSession : TelxSession, AnalyticsCallbackProvider {
    val analyticsCallback: SessionAnalyticsCallback

    override val sessionAnalyticsCallback: SessionAnalyticsCallback get() = analyticsCallback

    override fun handle(event: Event2, chain: ContextChain) = consume(event, chain.toTelxContextChain())
}
