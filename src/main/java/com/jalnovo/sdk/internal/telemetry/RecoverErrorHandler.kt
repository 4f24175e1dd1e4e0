package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.DefaultDustClientData
import com.jalnovo.sdk.internal.telemetry.dust.DustEvent
import javax.inject.Inject

/**
 * Handles errors which may result from the recovery process ErrorHandler
 *
 **/

class RecoverErrorHandler @Inject constructor() : ErrorHandler {

    companion object {
        private val NO_OP_ERROR_HANDLER = NoOpRecoverHandler()
    }

    override fun <T> handleError(
        helper: TelemetryEventStorageHelper,
        transaction: ServiceTransaction,
        fileName: String?,
        throwable: Throwable,
        event: T
    ) {

        // Every failure here is swallowed, including a failed cast of the client, so recovery
        // never throws back to the caller.
        try {
            helper.removeEmptyFile(fileName)

            if (event is DustEvent && fileName != null) {
                // discards event after re-storing it as a DUST client failure
                val dustClientData = event.client
                val failedEvent =
                    DustEvent(null, dustClientData.copyDiscardClientData(throwable))

                // The no-op handler keeps a failure while storing the replacement event from
                // re-entering this handler.
                helper.storeEvent(transaction, failedEvent, NO_OP_ERROR_HANDLER)
            }
            // if this is not the DUST client we just let it go
        } catch (t: Throwable) {
            // just let it go
        }

    }
}
