/*
 * Recovers from a failed telemetry event store by removing the event's file and, for a DustEvent
 * with a file name, storing a replacement DustEvent with a null first argument and client data
 * copied with the throwable. Any exception thrown while recovering is caught and dropped.
 */
package com.fentatia.sdk4.internal.telemetry

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.fentatia.sdk4.internal.telemetry.dust.DefaultDustClientData
import com.fentatia.sdk4.internal.telemetry.dust.DustEvent

import javax.inject.Inject

class RecoverErrorHandler @Inject constructor() : ErrorHandler {

    override fun <T : TelemetryEvent<*, *>> handleError(
        helper: TelemetryEventStorageHelper,
        transaction: ServiceTransaction,
        fileName: String?,
        throwable: Throwable,
        event: T
    ) {
        try {
            helper.removeEmptyFile(fileName)
            if (event is DustEvent && fileName != null) {
                helper.storeEvent(
                    transaction,
                    @Suppress("UNCHECKED_CAST")
                    DustEvent(
                        null,
                        (event.client as DefaultDustClientData)
                            .copyDiscardClientData(throwable)
                    ) as TelemetryEvent<*, *>,
                    NO_OP_ERROR_HANDLER
                )
            }
        } catch (e: Throwable) {
            // Failures while recovering are ignored
        }
    }

    companion object {
        /**
         * Shared single instance, given as the handler for the replacement store so a failure
         * there is not routed back into this class.
         */
        val NO_OP_ERROR_HANDLER = NoOpRecoverHandler()
    }
}
