package com.jalnovo.sdk.internal.telemetry

/** The telemetry service's verdict on validated events: whether they passed, and the results that failed. */
interface TelemetryValidationResult {
    val success: Boolean

    fun getFailedValidations(): List<TelemetryValidationResult>
}
