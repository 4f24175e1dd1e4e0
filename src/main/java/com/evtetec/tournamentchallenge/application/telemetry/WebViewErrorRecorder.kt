/*
 * Records a web view error against the Startup signpost. The error message is attached as an
 * attribute, and a WebViewError breadcrumb is logged at INFO severity. The signpost is not ended
 * here.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.webapp.core.analytics.WebViewError
import java.util.concurrent.ConcurrentHashMap

internal object WebViewErrorRecorder : (@JvmSuppressWildcards WebViewError, ContextChain, @JvmSuppressWildcards InsightsReceiver) -> Unit {
    override fun invoke(
        event: WebViewError,
        chain: ContextChain,
        receiver: InsightsReceiver
    ) {
        val startupErrorAttributes = ConcurrentHashMap<String, String>()
        // A null message is stored as an empty string.
        startupErrorAttributes["errorMessage"] = event.message ?: ""
        receiver.putAttributesToSignpost("Startup", startupErrorAttributes)
        receiver.recordBreadcrumb("Startup", "WebViewError", Severity.INFO)
    }
}
