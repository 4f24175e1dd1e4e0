package com.fentatia.sdk4.internal.telemetry

import com.jalnovo.sdk.internal.telemetry.TelemetryEvent

/**
 * Collects telemetry events and sends them to the telemetry service in batches; an event posted
 * [immediately][postEvent] sends what is buffered at once.
 */
interface EventBuffer {
    fun <T : TelemetryEvent<*, *>> postEvent(event: T, immediately: Boolean)
}
