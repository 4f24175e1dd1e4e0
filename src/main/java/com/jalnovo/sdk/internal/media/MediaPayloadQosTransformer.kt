/*
 * Converts a media response into a MediaPayload and reports each outcome to a QoS callback.
 * Handlers are tried in array order, and the first that matches deserializes the response. With no
 * match, the transaction's exception handler builds a Throwable, which is thrown rather than
 * returned as an error response.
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

internal class MediaPayloadQosTransformer(
    private val responseHandlers: Array<ResponseHandler<MediaPayload>>,
    private val transaction: ServiceTransaction,
    private val qosCallback: (r: Response?, t: Throwable?, q: Request?, p: MediaPayload?) -> Unit
) : BlockingResponseTransformer<MediaPayload> {
    // Failures inside the QoS callback are ignored
    override fun transform(response: Response): ServiceResponse<MediaPayload> = responseHandlers
        .find { h -> h.canHandle(response) }
        ?.run {
            // On success the callback receives the payload with a null throwable. On failure it
            // receives the throwable with a null payload, so it can tell the two cases apart.
            handle(response).also { runCatching { qosCallback(response, null, response.request, it) } }
                .let { SuccessfulServiceResponse(response, it) }
        }
        ?: (exceptionHandler(transaction).handle(response) as Throwable)
            .also { runCatching { qosCallback(response, it, response.request, null) } }
            .let { throw it }
}
