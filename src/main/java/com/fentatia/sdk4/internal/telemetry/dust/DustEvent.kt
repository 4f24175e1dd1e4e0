package com.fentatia.sdk4.internal.telemetry.dust

import com.jalnovo.sdk.internal.telemetry.TelemetryEvent

/**
 * A Dust (SDK diagnostics) event for the telemetry service: the [server] part the service handed out,
 * passed back unchanged (none for events the device starts), and the [client] part the device recorded.
 */
class DustEvent<SERVER, CLIENT>(server: SERVER, client: CLIENT) : TelemetryEvent<SERVER, CLIENT>(server, client)
