package com.jalnovo.sdk.internal.telemetry

/** What the telemetry service found wrong with a validated event. */
internal data class ValidationError(val message: String?)
