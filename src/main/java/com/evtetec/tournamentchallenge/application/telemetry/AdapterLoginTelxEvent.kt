/*
 * Closes the "Login" signpost as a success once a login event arrives, after writing two info
 * breadcrumbs. This is the same signpost the onboarding launch-login adapter opens.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.solrotix.onboarding.event.LoginEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for successful Login
 */
internal object AdapterLoginTelxEvent : (LoginEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: LoginEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        // The second breadcrumb's value depends on the event's createdAccount flag: true gives
        // "ACB" and false gives "ACA".
        val userStatus = if (event.createdAccount) { "ACB" } else { "ACA" }
        receiver.recordBreadcrumb("DTCAuth", "RL", Severity.INFO)
        receiver.recordBreadcrumb("Login", userStatus, Severity.INFO)
        receiver.endSignpost("Login", Signpost.SignpostResult.Success)
    }
}
