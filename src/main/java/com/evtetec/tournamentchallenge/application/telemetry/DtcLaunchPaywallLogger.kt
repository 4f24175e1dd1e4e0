/*
 * Starts the DTCAuth signpost when the paywall is launched, stores the launch's start location as
 * paywallNavMethod, and adds the R breadcrumb.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.purchase.DtcLaunchPaywallEvent as DtcLaunchPaywallTelxEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import java.util.concurrent.ConcurrentHashMap

// DTC Telemetry Log
internal object DtcLaunchPaywallLogger : (DtcLaunchPaywallTelxEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    // Start the DTCAuth signpost with the paywall nav method
    val map = ConcurrentHashMap<String, Any>()
    map["paywallNavMethod"] = event.startLocation
    receiver.startSignpost("DTCAuth", map)

    /**
     * This uses the same breadcrumb id as the media-required paywall logger, which puts the
     * attribute on DTCAuth instead of starting the signpost.
     */
    receiver.recordBreadcrumb("DTCAuth", "R", Severity.INFO)
}
