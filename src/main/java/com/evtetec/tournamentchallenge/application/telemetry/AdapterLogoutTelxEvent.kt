/*
 * Ends the "Logout" signpost with a success result on a region auth event. This pairs with the
 * start made by the launch-logout adapter.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.cuento.webapp.auth.disney.models.RegionAuthEvent
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for Logout
 */
internal object AdapterLogoutTelxEvent : (RegionAuthEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: RegionAuthEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        // Every region auth event ends the signpost as successful. No failure result is produced
        // here.
        receiver.endSignpost("Logout", Signpost.SignpostResult.Success)
    }
}
