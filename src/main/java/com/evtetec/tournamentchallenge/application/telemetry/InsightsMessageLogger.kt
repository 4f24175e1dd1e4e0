/*
 * Forwards a web app insights message as an insights event named after the message. The event
 * carries the message's attributes, and its severity is converted by toSeverity.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.cuento.webapp.insights.models.InsightsMessageEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

internal object InsightsMessageLogger : (InsightsMessageEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    val attributes = mutableMapOf<String, Any>()
    event.attributes?.let { attributes.putAll(it) }
    /**
     * When a timestamp is present, its time value is added as executedAt and replaces any
     * attribute of that name.
     */
    event.timestamp?.let { attributes["executedAt"] = it.time }

    receiver.recordEvent(
        event.message,
        attributes,
        toSeverity(event.severity)
    )
}
