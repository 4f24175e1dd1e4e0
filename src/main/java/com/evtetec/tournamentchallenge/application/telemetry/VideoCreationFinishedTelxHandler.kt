/*
 * Ends the Video signpost as successful when playback ends, reading nothing from the event, so
 * every playback end counts as a success.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.mediaplayer.telx.PlaybackEndEvent
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain

/**
 * Handles [PlaybackEndEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object VideoCreationFinishedTelxHandler : (PlaybackEndEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: PlaybackEndEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        // There is no failure path here; the result is always Success.
        receiver.endSignpost("Video", Signpost.SignpostResult.Success)
    }
}
