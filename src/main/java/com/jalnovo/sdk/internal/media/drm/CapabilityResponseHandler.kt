/*
 * Logs the raw response under the given dust event and data, then passes the response body through
 * unchanged.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.logResponse

internal class CapabilityResponseHandler(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>
) : (Response<*>) -> Any? {
    override fun invoke(response: Response<*>): Any? {
        logResponse(transaction, dustEvent, response.rawResponse, dustData)
        // The body may be null and is returned as it is.
        return response.body
    }
}
