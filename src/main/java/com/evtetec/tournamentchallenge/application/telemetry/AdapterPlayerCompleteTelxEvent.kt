/*
 * Closes the "VideoPlayback" signpost as a success when the player reports completion, recording
 * the final playhead position first. The player-initialize adapter opens this signpost.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.mediaplayer.player.local.telx.PlayerCompleteEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for player complete
 */
internal object AdapterPlayerCompleteTelxEvent : (PlayerCompleteEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerCompleteEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        // The position is in milliseconds. It is set before endSignpost so that it lands on the
        // signpost before the signpost closes.
        val currentPositionMilliSeconds = event.currentPositionMilliSeconds
        receiver.setAttributeToSignpost("VideoPlayback", "playheadPosition", currentPositionMilliSeconds)
        receiver.endSignpost("VideoPlayback", Signpost.SignpostResult.Success)
    }
}
