/*
 * Closes the PushNotification signpost that the click handler opened as successful, first stamping
 * it with the completion time.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain
import com.evtetec.tournamentchallenge.application.telemetry.events.TcNotificationCompleteEvent

/**
 * Handles [TcNotificationCompleteEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object TcNotificationCompleteTelxHandler : (TcNotificationCompleteEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: TcNotificationCompleteEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        // endedAt is set before endSignpost so the attribute is attached before the signpost is
        // closed; the error handler keeps the same order.
        receiver.setAttributeToSignpost("PushNotification", "endedAt", telxEvent.time)
        receiver.endSignpost("PushNotification", Signpost.SignpostResult.Success)
    }
}
