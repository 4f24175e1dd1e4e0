/*
 * Routes fatal exception events to the queued New Relic recorder, which reports each event's
 * throwable. registerNewRelic installs only this one adapter.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.event.FatalExceptionEvent
import com.evtetec.telx.newrelic.QueuedNewRelicExceptionRecorder
import com.evtetec.telx.newrelic.reportException

fun AdapterRegistry.addAdapterFatalExceptionEvent() {
    register(FatalExceptionEvent::class.java, QueuedNewRelicExceptionRecorder::class.java) { event, _, receiver ->
        receiver.reportException(event.throwable)
    }
}

fun AdapterRegistry.registerNewRelic() {
    addAdapterFatalExceptionEvent()
}
