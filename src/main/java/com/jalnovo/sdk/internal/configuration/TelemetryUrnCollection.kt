package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

/**
 * A list of telemetry event URNs from the configuration.
 */
@JsonClass(generateAdapter = true)
data class TelemetryUrnCollection(
    val urns: List<String> = emptyList()
)
