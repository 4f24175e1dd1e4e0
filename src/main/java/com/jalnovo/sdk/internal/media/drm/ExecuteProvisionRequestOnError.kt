/*
 * Error hook for the provision request. When the error is a ServiceException, each of its error
 * reasons is added to the transaction's service interaction log. Every error of any type is then
 * reported as a dust error with the given event name and data.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.internal.telemetry.dust.trackDustError

internal class ExecuteProvisionRequestOnError(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (error as? ServiceException)?.errors?.forEach { reason ->
            transaction.edgeLogTransaction.serviceInteractionBuilder.addError(reason)
        }

        transaction.trackDustError(
                dustEvent,
                error,
                dustData
        )
    }
}
