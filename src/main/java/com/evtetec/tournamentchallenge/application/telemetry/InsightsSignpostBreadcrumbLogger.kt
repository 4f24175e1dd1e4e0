/*
 * Records a web app breadcrumb on the named signpost. First it merges the event's attributes into
 * that signpost and updates or clears its executedAt attribute.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.cuento.webapp.insights.models.InsightsSignpostBreadcrumbEvent
import com.evtetec.insights.core.recorder.Severity
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

internal object InsightsSignpostBreadcrumbLogger : (InsightsSignpostBreadcrumbEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    val attributes = mutableMapOf<String, Any>()
    event.attributes?.let { attributes.putAll(it) }
    when (event.timestamp) {
        null -> {
            // With no timestamp, an executedAt already on the signpost is removed instead of being
            // kept.
            receiver.removeAttributeOfSignpost(event.signpostId, "executedAt")
        }
        else -> {
            event.timestamp?.let { attributes["executedAt"] = it.time }
        }
    }
    /**
     * The attributes are put on the signpost before the breadcrumb is recorded.
     */
    receiver.putAttributesToSignpost(event.signpostId, attributes)
    receiver.recordBreadcrumb(event.signpostId, event.breadcrumbId, Severity.INFO)
}
