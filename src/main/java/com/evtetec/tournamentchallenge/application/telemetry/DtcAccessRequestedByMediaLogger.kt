/*
 * Opens the DTCAuth signpost when media asks for DTC access, seeds it with the airing id, and then
 * records the RA breadcrumb.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.mediaplayer.gateway.events.DtcAccessRequestedByMediaEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import java.util.concurrent.ConcurrentHashMap

// DTC Telemetry Log
internal object DtcAccessRequestedByMediaLogger : (DtcAccessRequestedByMediaEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    // Start the DTCAuth signpost with the airing id
    val map = ConcurrentHashMap<String, Any>()
    /**
     * A null airing id becomes an empty string, because ConcurrentHashMap rejects null values.
     */
    map["airingId"] = event.airing.airingId ?: ""
    receiver.startSignpost("DTCAuth", map)
    receiver.recordBreadcrumb("DTCAuth", "RA", Severity.INFO)
}
