/*
 * Registers an adapter that turns a session summary event into an Omniture "App Summary" action.
 * The handler takes the application, root and session contexts from the chain for the action
 * context, and takes a web app context only to fill the properties. The properties record the
 * current app section and the session length twice: once as raw seconds and once grouped into
 * buckets by formatSessionTime.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionSummaryEvent
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.formatSessionTime
import com.evtetec.tournamentchallenge.application.telemetry.trackAction

/**
 * Minute and second bucket bounds passed to formatSessionTime, with the " minutes" and " seconds"
 * suffixes given at the call.
 */
val minuteBuckets = listOf(1, 2, 3, 4, 5, 10, 20, 30, 60)
val secondBuckets = listOf(1, 10, 20, 30, 40, 50, 60)

internal fun AdapterRegistry.addAdapterSessionSummaryEvent() {
    register(SessionSummaryEvent::class.java, OmnitureReceiver::class.java) { event, chain, receiver ->
        val applicationContext = chain.findFirst<TcApplicationTelxContext>()
        // Fetched here, but it only feeds the properties and is not passed to createAppContext.
        val userContext = chain.findFirst<WebAppContext>()
        val rootContext = chain.findFirst<TcRootTelxContext>()
        val sessionContext = chain.findFirst<SessionContext>()

        receiver.trackAction(
            name = "App Summary",
            context = createAppContext(applicationContext, rootContext, sessionContext),
            properties = buildSessionSummaryProperties(event, userContext)
        )
    }
}

/**
 * Builds the fixed set of five string properties; a missing web app context leaves "Current
 * Section in App" empty instead of failing.
 */
private fun buildSessionSummaryProperties(event: SessionSummaryEvent, webAppContext: WebAppContext?): Map<String, String> {
    return mapOf(
        "Current Section in App" to webAppContext?.currentSectionInApp.orEmpty(),
        "Time Spent Raw" to event.sessionTimeSeconds.toString(),
        "Time Spent Bucketed" to formatSessionTime(
            event.sessionTimeSeconds,
            minuteBuckets, secondBuckets,
            " minutes", " seconds"
        ),
        "Referring App" to "",
        "EventName" to "App Summary"
    )
}
