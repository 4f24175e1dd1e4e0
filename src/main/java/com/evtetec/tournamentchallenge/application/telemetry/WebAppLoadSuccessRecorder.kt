/*
 * Handles a successful web app load by closing two Insights signposts, WebAppLoad and then
 * Startup. Each signpost is stamped with the event's time as endedAt and ended as Success. Startup
 * timings are reported in between.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.webapp.core.analytics.WebAppLoadSuccess

internal object WebAppLoadSuccessRecorder : (@JvmSuppressWildcards WebAppLoadSuccess, ContextChain, @JvmSuppressWildcards InsightsReceiver) -> Unit {
    override fun invoke(
        event: WebAppLoadSuccess,
        chain: ContextChain,
        receiver: InsightsReceiver
    ) {
        StartupPerformanceMeasurement.stop("webAppLoadUrl")
        receiver.setAttributeToSignpost("WebAppLoad", "endedAt", event.time)
        // WebAppLoad is ended only after its endedAt attribute is set.
        receiver.endSignpost("WebAppLoad", Signpost.SignpostResult.Success)

        // manually do added logging of element end time
        receiver.setAttributeToSignpost("Startup", "endedAt", event.time)

        // This runs after Startup gets its endedAt and before Startup is ended, so the Startup
        // signpost is still open at this point.
        reportStartupTimings(receiver)

        receiver.endSignpost("Startup", Signpost.SignpostResult.Success)
    }
}
