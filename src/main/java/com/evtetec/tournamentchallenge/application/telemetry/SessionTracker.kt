/*
 * Measures whole seconds since the tracker was constructed. It packs that value into a session
 * context, along with whatever previous context has been assigned, or into a summary event.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import org.joda.time.Instant
import java.util.concurrent.TimeUnit

public class SessionTracker {
    private val launchTimeMillis: Long = Instant.now().millis

    internal var lastSessionContext: SessionContext? = null

    public fun buildSessionContext(): SessionContext {
        return SessionContext(secondsSinceLaunch(), lastSessionContext)
    }

    public fun buildTimeEvent(): SessionSummaryEvent {
        return SessionSummaryEvent(secondsSinceLaunch())
    }

    public fun secondsSinceLaunch(): Long {
        val elapsedTimeInMillis = Instant.now().millis - launchTimeMillis
        // Conversion truncates, so 1999 ms reports 1 second.
        return TimeUnit.SECONDS.convert(elapsedTimeInMillis, TimeUnit.MILLISECONDS)
    }
}
