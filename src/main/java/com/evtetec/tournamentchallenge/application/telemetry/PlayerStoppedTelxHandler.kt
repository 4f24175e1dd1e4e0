/*
 * When the player stops, writes the current playhead position onto both the PlayerAd and the
 * VideoPlayback signposts and records a leaving breadcrumb for each, ad first and video second.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.mediaplayer.player.local.telx.PlayerStoppedEvent
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain

/**
 * Handles [PlayerStoppedEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object PlayerStoppedTelxHandler : (PlayerStoppedEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: PlayerStoppedEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        // run makes the receiver the implicit target of every call below.
        receiver.run {
            // The same millisecond position goes to both signposts, and in each category the
            // attribute is set before that category's breadcrumb.
            setAttributeToSignpost(
                "PlayerAd",
                "playheadPosition",
                telxEvent.currentPositionMilliSeconds
            )
            recordBreadcrumb("PlayerAd", "AdLeft", Severity.INFO)
            setAttributeToSignpost(
                "VideoPlayback",
                "playheadPosition",
                telxEvent.currentPositionMilliSeconds
            )
            recordBreadcrumb("VideoPlayback", "VideoLeft", Severity.INFO)
        }
    }
}
