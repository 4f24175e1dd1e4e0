/*
 * Handles a failed license call by copying any service errors into the edge log and then sending a
 * telemetry error event with the throwable and extra data.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.ServiceException

import com.jalnovo.sdk.internal.telemetry.dust.sendDustErrorEvent

class PlayReadyLicenseDustError(
    private val transaction: ServiceTransaction,
    private val dustEvent: String,
    private val dustData: Map<String, Any>?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only a ServiceException supplies errors; any other throwable goes straight to the event.
        val errors = (e as? ServiceException)?.errors
        if (errors != null) {
            errors.forEach { error ->
                transaction.edgeLogTransaction.serviceInteractionBuilder.addError(error)
            }
        }
        transaction.sendDustErrorEvent(dustEvent, e, dustData)
    }
}
