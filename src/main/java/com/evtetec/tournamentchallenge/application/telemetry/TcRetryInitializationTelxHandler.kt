/*
 * Starts the Startup signpost again when initialization is retried, recording the retry time and
 * flagging the attempt as a retry.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain
import com.evtetec.tournamentchallenge.application.telemetry.events.TcRetryInitializationEvent

import java.util.concurrent.ConcurrentHashMap

/**
 * Handles [TcRetryInitializationEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object TcRetryInitializationTelxHandler : (TcRetryInitializationEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(
        telxEvent: TcRetryInitializationEvent,
        contextChain: ContextChain,
        receiver: InsightsReceiver
    ) {
        val metadata: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
        metadata["startedAt"] = telxEvent.time
        // retry is true here and false in TcStartupEventTelxHandler, which separates retried
        // startups from first attempts; no boot type or launch flags are added on a retry.
        metadata["retry"] = true
        receiver.startSignpost("Startup", metadata)
    }
}
