/*
 * Opens the PushNotification signpost when a notification is clicked, seeding it with the click
 * time and the deeplink; the complete and error handlers later end this same signpost.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationClickedEvent

import java.util.concurrent.ConcurrentHashMap

/**
 * Handles [TcNotificationClickedEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object TcNotificationClickedTelxHandler : (TcNotificationClickedEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: TcNotificationClickedEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        // A new map is built on every click, so no metadata is shared between signposts.
        val metadata = ConcurrentHashMap<String, Any>()
        metadata["startedAt"] = telxEvent.time
        metadata["deeplink"] = telxEvent.deeplink
        receiver.startSignpost("PushNotification", metadata)
    }
}
