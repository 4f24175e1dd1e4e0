/*
 * Starts the signpost named by a web app begin event. The event's attributes are passed along,
 * with optional startedAt and location entries added.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.cuento.webapp.insights.models.InsightsSignpostBeginEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import java.util.concurrent.ConcurrentHashMap

internal object InsightsSignpostBeginLogger : (InsightsSignpostBeginEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    val attributes = ConcurrentHashMap<String, Any>()
    event.attributes?.let { attributes.putAll(it) }
    /**
     * startedAt and location are added after the event's attributes, so they override entries with
     * the same name; missing values are simply left out.
     */
    event.timestamp?.let { attributes["startedAt"] = it.time }
    event.location?.let { attributes["location"] = it }

    receiver.startSignpost(
        event.signpostId,
        attributes)
}
