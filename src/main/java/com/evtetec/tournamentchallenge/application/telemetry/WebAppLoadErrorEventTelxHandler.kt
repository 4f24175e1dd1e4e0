/*
 * When the web app fails to load, stops the web app load timer and closes both the WebAppLoad and
 * Startup signposts as failed, each stamped with the event time.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain
import com.evtetec.webapp.core.analytics.WebAppLoadError

/**
 * Handles errors during a web app load.
 */
internal object WebAppLoadErrorEventTelxHandler : (WebAppLoadError, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: WebAppLoadError, contextChain: ContextChain, receiver: InsightsReceiver) {
        // Stops the measurement that WebAppLoadEventTelxHandler started under the same key.
        StartupPerformanceMeasurement.stop("webAppLoadUrl")
        receiver.setAttributeToSignpost("WebAppLoad", "endedAt", telxEvent.time)
        receiver.endSignpost(
            "WebAppLoad",
            Signpost.SignpostResult.Failed(telxEvent.message ?: "Web app failed to load")
        )
        // Startup is closed after WebAppLoad, and reportStartupTimings runs between setting
        // endedAt and ending it; a null message falls back to a different default text for each
        // signpost.
        receiver.setAttributeToSignpost("Startup", "endedAt", telxEvent.time)
        reportStartupTimings(receiver)
        receiver.endSignpost(
            "Startup",
            Signpost.SignpostResult.Failed(telxEvent.message ?: "Initialization failed - webView failed to load")
        )
    }
}
