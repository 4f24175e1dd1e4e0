package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.sockets.EdgeEnvelope
import java.lang.reflect.Type

/**
 * Collects telemetry events and posts them to the telemetry service in batches; [immediately]
 * posts the batch with this event at once. An edge envelope (an event already wrapped for the
 * edge) is posted on its own, its data written as [type].
 */
interface EventBuffer {
    fun <T : TelemetryEvent<*, *>> postEvent(event: T, immediately: Boolean = false)

    fun postEdgeEnvelope(envelope: EdgeEnvelope<*>, type: Type)
}
