package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.internal.service.ServiceTransaction

/**
 * Handles a failure to store a telemetry [event] (in [fileName], when one was opened) through
 * [helper].
 */
interface ErrorHandler {
    fun <T> handleError(
        helper: TelemetryEventStorageHelper,
        transaction: ServiceTransaction,
        fileName: String?,
        throwable: Throwable,
        event: T
    )
}
