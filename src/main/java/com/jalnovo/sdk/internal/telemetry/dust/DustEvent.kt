package com.jalnovo.sdk.internal.telemetry.dust

import com.jalnovo.sdk.internal.telemetry.TelemetryEvent

/** A dust telemetry event: what the server reported for the call (if any), and the client's data of it. */
class DustEvent(server: DustServerPayload?, client: DefaultDustClientData) :
    TelemetryEvent<DustServerPayload?, DefaultDustClientData>(server, client)
