/*
 * When a web app load begins, starts the webAppLoadUrl timer and opens the WebAppLoad signpost
 * with the URL, modified URL, web app id and start time; the load error handler later stops and
 * closes both.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain
import com.evtetec.webapp.core.analytics.WebAppLoadEvent

import java.util.concurrent.ConcurrentHashMap

/**
 * Handles [WebAppLoadEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object WebAppLoadEventTelxHandler : (WebAppLoadEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: WebAppLoadEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        StartupPerformanceMeasurement.start("webAppLoadUrl")
        val metadata: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
        metadata["webAppUrl"] = telxEvent.url
        // A null modifiedUrl is stored as an empty string because ConcurrentHashMap rejects null
        // values and the map's value type is non-null.
        metadata["webAppUrlWithQueryParams"] = telxEvent.modifiedUrl ?: ""
        metadata["id"] = telxEvent.webAppId
        metadata["startedAt"] = telxEvent.time
        receiver.startSignpost("WebAppLoad", metadata)
    }
}
