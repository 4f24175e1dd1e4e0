package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TelemetryServiceConfiguration(
    override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
    override val extras: TelemetryServiceExtras = TelemetryServiceExtras()
) : ServiceConfiguration {
    val dustEventLink: Link
        get() = client.getLink(relationship = "postEvent", serviceName = "telemetry")

    val streamSampleEventLink: Link
        get() = client.getLink(relationship = "postStreamSample", serviceName = "telemetry")

    val validateQoEEventLink: Link
        get() = client.getLink(relationship = "validateQoEEvent", serviceName = "telemetry")
}
