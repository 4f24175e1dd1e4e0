/*
 * Marks the hand-off from ad request to ad playback. It closes the "PlayerAdRequest" signpost as a
 * success, tagged with the ad id, and then opens the "PlayerAd" signpost carrying the ad's
 * details.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.mediaplayer.player.local.telx.PlayerAdStartEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import java.util.concurrent.ConcurrentHashMap

/**
 * TelxEvent for player ad start play
 */
internal object AdapterPlayerAdStartTelxEvent : (PlayerAdStartEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerAdStartEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        val params = ConcurrentHashMap<String, Any>()
        // Each ad field falls back to an empty string when any link in its chain is null.
        // ConcurrentHashMap rejects null values, and this way all four keys are always present.
        params["duration"] = event.adEvent?.ad?.duration ?: ""
        params["adId"] = event.adEvent?.ad?.adId ?: ""
        params["adPosition"] = event.adEvent?.ad?.adPodInfo?.adPosition ?: ""
        params["adPodTotalAds"] = event.adEvent?.ad?.adPodInfo?.totalAds ?: ""

        receiver.setAttributeToSignpost("PlayerAdRequest", "adId", event.adEvent?.ad?.adId ?: "")
        receiver.endSignpost("PlayerAdRequest", Signpost.SignpostResult.Success)

        // Opened only after the request signpost is ended, keeping request timing and ad playback
        // timing separate.
        receiver.startSignpost("PlayerAd", params)
    }
}
