/*
 * Starts the "PlayerAdRequest" signpost when an ad is requested, seeding it with the content id.
 * The ad-start adapter closes it as a success, and the ad-failure adapter closes it as failed.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.mediaplayer.player.local.telx.PlayerAdRequestedEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import java.util.concurrent.ConcurrentHashMap

/**
 * TelxEvent for player ad requested
 */
internal object AdapterPlayerAdRequestedTelxEvent : (PlayerAdRequestedEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerAdRequestedEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        val params = ConcurrentHashMap<String, Any>()
        // The map is filled before startSignpost, so mediaDataId is present from the moment the
        // signpost opens.
        params["mediaDataId"] = event.contentId
        receiver.startSignpost("PlayerAdRequest", params)
    }
}
