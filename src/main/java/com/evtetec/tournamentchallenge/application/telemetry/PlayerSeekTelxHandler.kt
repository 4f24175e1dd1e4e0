/*
 * Records one fixed informational breadcrumb each time a player seek ends, reading no field of the
 * event or the context chain.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.mediaplayer.player.local.telx.PlayerSeekEndEvent
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain

/**
 * Handles [PlayerSeekEndEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object PlayerSeekTelxHandler : (PlayerSeekEndEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: PlayerSeekEndEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        // Category and name are constants, so every seek end produces the same breadcrumb.
        receiver.recordBreadcrumb("VideoPlayback", "VideoSeek", Severity.INFO)
    }
}
