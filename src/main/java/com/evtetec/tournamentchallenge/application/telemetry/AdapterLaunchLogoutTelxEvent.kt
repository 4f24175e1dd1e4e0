/*
 * Opens the "Logout" signpost, with no attributes, whenever a launch-logout auth event arrives;
 * the logout adapter later closes it as a success.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.cuento.webapp.auth.disney.models.SwidAuthEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import java.util.concurrent.ConcurrentHashMap

/**
 * TelxEvent for launch Logout
 */
internal object AdapterLaunchLogoutTelxEvent : (SwidAuthEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: SwidAuthEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        // The event and context are never read.
        receiver.startSignpost("Logout", ConcurrentHashMap())
    }
}
