/*
 * Closes the Startup signpost as failed when initialization fails, with the event's load error as
 * the failure reason.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain
import com.evtetec.tournamentchallenge.application.telemetry.events.TcInitializationFailedEvent

/**
 * Handles [TcInitializationFailedEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object TcInitializationFailedTelxHandler : (TcInitializationFailedEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: TcInitializationFailedEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        // A null loadError becomes an empty string, so the Failed result is still built and the
        // signpost still ended, only without reason text.
        receiver.endSignpost("Startup", Signpost.SignpostResult.Failed(telxEvent.loadError ?: ""))
    }
}
