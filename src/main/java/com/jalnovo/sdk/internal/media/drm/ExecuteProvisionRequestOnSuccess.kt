/*
 * Success hook that reports the raw HTTP response to dust telemetry under the given event and
 * data.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.trackDustResponse

internal class ExecuteProvisionRequestOnSuccess(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>
) : (Response<*>) -> Any? {
    override fun invoke(response: Response<*>): Any? {
        transaction.trackDustResponse(
                dustEvent,
                response.rawResponse,
                dustData
        )

        // It then returns only the body, so downstream steps see the body value rather than the
        // Response wrapper.
        return response.body
    }
}
