/*
 * Turns call-to-action events into DTCAuth signpost breadcrumbs. Failed logins, activations and
 * successful restores each add one INFO breadcrumb, and any other call to action records nothing.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.purchase.CallToActionTelxEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

internal object CallToActionLogger : (CallToActionTelxEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    when (event.callToAction) {
        // Log RN
        "login" -> {
            // Only an unsuccessful login is recorded; a successful one leaves the signpost
            // untouched.
            if(!event.success) receiver.recordBreadcrumb("DTCAuth", "RN", Severity.INFO)
        }
        // Log RH
        "activated" -> {
            receiver.recordBreadcrumb("DTCAuth", "RH", Severity.INFO)
        }
        // Log RI
        "restore" -> {
            // Restores work the other way from logins and are recorded only when they succeed.
            if(event.success) receiver.recordBreadcrumb("DTCAuth", "RI", Severity.INFO)
        }
    }
}
