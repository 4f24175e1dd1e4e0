package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

/**
 * Telemetry extras: whether Dust events go to the edge endpoint.
 */
@JsonClass(generateAdapter = true)
internal data class TelemetryServiceExtras(
    val isEventsAtEdgeEnabled: Boolean = true
) : ServiceExtras
