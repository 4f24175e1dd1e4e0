/*
 * Begins a Login signpost when the login page opens and records the page's location on it.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.cuento.webapp.auth.disney.models.OpenLoginPage
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.beginSignpost
import com.evtetec.telx.insights.receiver.InsightsReceiver

// Login Telemetry Log
internal object LaunchLoginLogger : (OpenLoginPage, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    receiver.beginSignpost("Login")
    /**
     * This is set after beginSignpost, so the attribute goes to the signpost that was just begun.
     */
    receiver.setAttributeToSignpost("Login", "location", event.location)
}
