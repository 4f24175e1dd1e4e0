/*
 * Adds a VideoStart breadcrumb under "VideoPlayback" when playback starts. It neither opens nor
 * closes a signpost; the initialize adapter opens it, and the complete or destroy adapters close
 * it.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.mediaplayer.player.local.telx.PlayerPlayEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for player start play
 */
internal object AdapterPlayerPlayTelxEvent : (PlayerPlayEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerPlayEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        receiver.recordBreadcrumb("VideoPlayback", "VideoStart", Severity.INFO)
    }
}
