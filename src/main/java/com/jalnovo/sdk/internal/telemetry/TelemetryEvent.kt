package com.jalnovo.sdk.internal.telemetry

/**
 * An event posted to the telemetry service: the [server] part (what the service sent with the
 * media, passed back unchanged) and the [client] part (what the device measured).
 */
abstract class TelemetryEvent<SERVER, CLIENT>(
    val server: SERVER,
    val client: CLIENT
)
