package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.internal.service.ServiceTransaction

/** Lets a storage failure go: used where handling it could fail again the same way. */
class NoOpRecoverHandler : ErrorHandler {
    override fun <T> handleError(
        helper: TelemetryEventStorageHelper,
        transaction: ServiceTransaction,
        fileName: String?,
        throwable: Throwable,
        event: T
    ) {
    }
}
