/*
 * Completion callback for a capability request: whatever the response or error, even both null, it
 * only appends the request to the transaction's edge log.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.drm.CapabilityResponse

internal class CapabilityCompletionHandler(private val transaction: ServiceTransaction) : (Response<out CapabilityResponse>?, Throwable?) -> Unit {
    override fun invoke(response: Response<out CapabilityResponse>?, error: Throwable?) {
        transaction.edgeLogTransaction.appendRequest()
    }
}
