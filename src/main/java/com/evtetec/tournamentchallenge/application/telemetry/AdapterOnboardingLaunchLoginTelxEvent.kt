/*
 * Opens the "Login" signpost when onboarding launches login, and tags it with the event's
 * location. The login adapter later closes this signpost as a success.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.solrotix.onboarding.event.OnboardingLaunchLoginEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.beginSignpost
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for Onboarding start
 */
internal object AdapterOnboardingLaunchLoginTelxEvent : (OnboardingLaunchLoginEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: OnboardingLaunchLoginEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        receiver.beginSignpost("Login")
        // Called after beginSignpost so the named signpost exists when the location is attached.
        receiver.setAttributeToSignpost("Login", "location", event.location)
    }
}
