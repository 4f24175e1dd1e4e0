/*
 * Logs the raw license response under the given dust event and data, then passes the response body
 * through unchanged, possibly null.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.logResponse

internal class LicenseResponseHandler(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>
): (Response<*>) -> Any? {
    override fun invoke(it: Response<*>): Any? {
        logResponse(transaction, dustEvent, it.rawResponse, dustData)
        return it.body
    }
}
