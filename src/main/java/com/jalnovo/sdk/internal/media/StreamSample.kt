/*
 * A TelemetryEvent subclass holding a nullable server map and client data; equals compares both
 * parts, while hashCode is one class-wide constant, so all instances hash alike, consistent with
 * equals.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.telemetry.TelemetryEvent
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class StreamSample(server: Map<String, Any?>?, client: StreamSampleTelemetryData) :
    TelemetryEvent<Map<String, Any?>?, StreamSampleTelemetryData>(server, client) {

    override fun equals(other: Any?): Boolean =
        other is StreamSample && other.server == this.server && other.client == this.client

    override fun hashCode(): Int = StreamSample::class.java.hashCode()
}
