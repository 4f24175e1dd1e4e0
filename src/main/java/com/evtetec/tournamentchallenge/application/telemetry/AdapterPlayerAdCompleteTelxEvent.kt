/*
 * Closes the "PlayerAd" signpost as a success when an ad finishes, first storing the ad's duration
 * under the playheadPosition attribute. The ad-start adapter opens this signpost.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.mediaplayer.player.local.telx.PlayerAdCompleteEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for player ad complete
 */
internal object AdapterPlayerAdCompleteTelxEvent : (PlayerAdCompleteEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerAdCompleteEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        // A null adEvent, ad or duration falls back to an empty string, so the attribute is still
        // written.
        val duration = event.adEvent?.ad?.duration ?: ""
        receiver.setAttributeToSignpost("PlayerAd", "playheadPosition", duration)
        receiver.endSignpost("PlayerAd", Signpost.SignpostResult.Success)
    }
}
