/*
 * Converts a raw response into a typed CapabilityResponse using the first handler that accepts it.
 * If none accepts it, an exception is built from the transaction's exception handler. The
 * response's dust payload is attached to that exception as a suppressed exception before it is
 * thrown.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.media.drm.CapabilityResponse
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustPayload

internal class GenerateWidevineRequestResponseTransformer(
        private val responseHandlers: Array<ResponseHandler<CapabilityResponse>>,
        private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<CapabilityResponse> {
    override fun invoke(it: okhttp3.Response): Response<CapabilityResponse> {
        // The first matching handler wins, and an empty array sends every response to the error
        // path.
        val handler = responseHandlers.firstOrNull { h -> h.canHandle(it) }

        if (handler != null) {
            return Response(it, handler.handle(it))
        }

        val exception = exceptionHandler(transaction).handle(it)
        // Attaching the payload as suppressed leaves the exception's own type and cause unchanged
        // while still carrying the payload.
        exception.addSuppressed(DustServerPlayloadException(
                it.dustPayload()
        ))
        throw exception
    }
}
