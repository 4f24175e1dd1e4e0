/*
 * Does the same work as the MediaPayload transformer, but for MediaPayloadV5. A matching handler
 * yields a successful response, and with no match the exception handler's Throwable is reported to
 * the QoS callback and then thrown. Any exception inside the callback is caught and dropped.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.BlockingResponseTransformer
import com.jalnovo.sdk.internal.service.ServiceResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.SuccessfulServiceResponse
import com.jalnovo.sdk.internal.service.exceptionHandler
import okhttp3.Request
import okhttp3.Response

internal class MediaPayloadV5QosTransformer(
    private val responseHandlers: Array<ResponseHandler<MediaPayloadV5>>,
    private val transaction: ServiceTransaction,
    private val qosCallback: (r: Response?, t: Throwable?, q: Request?, p: MediaPayloadV5?) -> Unit
) : BlockingResponseTransformer<MediaPayloadV5> {
    // Failures inside the QoS callback are ignored
    override fun transform(response: Response): ServiceResponse<MediaPayloadV5> = responseHandlers
        .find { h -> h.canHandle(response) }
        ?.run {
            // If handle throws, the also block never runs, so the callback is skipped and the
            // exception propagates unchanged.
            handle(response).also { runCatching { qosCallback(response, null, response.request, it) } }
                .let { SuccessfulServiceResponse(response, it) }
        }
        ?: (exceptionHandler(transaction).handle(response) as Throwable)
            .also { runCatching { qosCallback(response, it, response.request, null) } }
            .let { throw it }
}
