/*
 * On an ad error, marks both the "PlayerAdRequest" and "PlayerAd" signposts as failed. The error
 * message is the failure reason for each.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.mediaplayer.player.local.telx.PlayerAdErrorEvent as PlayerAdFailureEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for player ad failure
 */
internal object AdapterPlayerAdFailureTelxEvent : (PlayerAdFailureEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerAdFailureEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        // duration here holds the error's message, or an empty string when that is null. The same
        // text becomes the failure reason for both signposts.
        val duration = event.error.message ?: ""
        receiver.endSignpost("PlayerAdRequest", Signpost.SignpostResult.Failed(duration))
        receiver.endSignpost("PlayerAd", Signpost.SignpostResult.Failed(duration))
    }
}
