/*
 * When media requires the paywall, this sets the start location as paywallNavMethod on the DTCAuth
 * signpost and records the R breadcrumb. It never starts a signpost of its own.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.mediaplayer.gateway.events.DtcLaunchPaywallRequiredByMediaEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

internal object DtcLaunchPaywallRequiredByMediaLogger : (DtcLaunchPaywallRequiredByMediaEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    // Log Paywall nav method
    receiver.setAttributeToSignpost("DTCAuth", "paywallNavMethod", event.startLocation)

    receiver.recordBreadcrumb("DTCAuth", "R", Severity.INFO)
}
