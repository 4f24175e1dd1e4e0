/*
 * Closes the PushNotification signpost as failed when notification handling reports an error,
 * stamping the end time first and passing the event's error as the failure reason.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationErrorEvent

/**
 * Handles [TcNotificationErrorEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object TcNotificationErrorTelxHandler : (TcNotificationErrorEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: TcNotificationErrorEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        receiver.setAttributeToSignpost("PushNotification", "endedAt", telxEvent.time)
        // Unlike the startup and web app failure handlers, the error is passed with no fallback
        // text.
        receiver.endSignpost(
            "PushNotification",
            Signpost.SignpostResult.Failed(telxEvent.error)
        )
    }
}
