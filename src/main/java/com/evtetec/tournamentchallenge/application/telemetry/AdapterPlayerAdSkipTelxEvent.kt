/*
 * Treats a skipped ad as finished, so the "PlayerAd" signpost ends with success rather than
 * failure. An AdSkipped breadcrumb is written first to tell it apart from a completed ad.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.mediaplayer.player.local.telx.PlayerAdSkipEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for player ad skip
 */
internal object AdapterPlayerAdSkipTelxEvent : (PlayerAdSkipEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerAdSkipEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        receiver.recordBreadcrumb("PlayerAd", "AdSkipped", Severity.INFO)
        receiver.endSignpost("PlayerAd", Signpost.SignpostResult.Success)
    }
}
