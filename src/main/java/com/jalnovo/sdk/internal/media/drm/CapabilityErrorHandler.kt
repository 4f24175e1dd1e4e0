/*
 * Error callback for a capability request that copies the errors of a ServiceException into the
 * edge log's service interaction builder, then logs the throwable.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.internal.telemetry.dust.logError

internal class CapabilityErrorHandler(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is ServiceException) {
            // A null errors list records nothing here, but logError below still runs for every
            // throwable.
            error.errors?.forEach {
                transaction.edgeLogTransaction.serviceInteractionBuilder.addError(it)
            }
        }
        transaction.logError(dustEvent, error, dustData)
    }
}
