/*
 * Opens the Startup signpost for every boot type except HOT, attaching the start time, boot type,
 * dark mode state and first-launch flag; a hot boot starts nothing.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.mvi.relay.BootType
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain
import com.evtetec.tournamentchallenge.application.telemetry.events.TcStartupEvent

import java.util.concurrent.ConcurrentHashMap

/**
 * Handles [TcStartupEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object TcStartupEventTelxHandler : (TcStartupEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: TcStartupEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        // A hot boot opens no Startup signpost here, so later Startup attributes or end calls find
        // none opened by this handler.
        if (telxEvent.bootType != BootType.HOT) {
            val metadata: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
            metadata["startedAt"] = telxEvent.time
            metadata["retry"] = false
            // The enum name is lowercased, so an entry named WARM, for example, would be stored as
            // warm.
            metadata["bootType"] = telxEvent.bootType.name.lowercase()
            metadata["darkModeEnabled"] = telxEvent.darkModeEnabled
            metadata["firstAppLaunch"] = telxEvent.firstAppLaunch
            receiver.startSignpost("Startup", metadata)
        }
    }
}
