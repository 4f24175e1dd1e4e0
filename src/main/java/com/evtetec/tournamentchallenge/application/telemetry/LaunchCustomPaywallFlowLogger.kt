/*
 * Closes the DTCAuth flow when the custom paywall flow launches. It tags the signpost with the
 * event's tag, records the CustomPaywallFlow breadcrumb, and then ends the signpost as a success.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.purchase.LaunchCustomPaywallFlowEvent as LaunchCustomPaywallFlowTelxEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

// Telemetry Log for when the custom paywall flow is launched
internal object LaunchCustomPaywallFlowLogger : (LaunchCustomPaywallFlowTelxEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    receiver.setAttributeToSignpost("DTCAuth", "tag", event.tag)
    /**
     * The breadcrumb has to come before endSignpost, because the signpost is closed straight after
     * it.
     */
    receiver.recordBreadcrumb("DTCAuth", "CustomPaywallFlow", Severity.INFO)
    // End the signpost
    receiver.endSignpost("DTCAuth", Signpost.SignpostResult.Success)
}
