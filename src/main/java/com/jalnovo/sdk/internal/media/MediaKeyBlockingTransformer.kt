/*
 * Turns a blocking HTTP response into a service response that carries raw bytes. The injected
 * handlers are tried in array order, and the first one that accepts the response produces the
 * bytes. If none accepts, the transaction's exception handler builds the error, and the request
 * description is attached to it as a suppressed exception.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.BlockingResponseTransformer
import com.jalnovo.sdk.internal.service.ErrorServiceResponse
import com.jalnovo.sdk.internal.service.ServiceResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.SuccessfulServiceResponse
import com.jalnovo.sdk.internal.service.exceptionHandler
import okhttp3.Response
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.requestDescription

internal class MediaKeyBlockingTransformer(
    private val responseHandlers: Array<ResponseHandler<ByteArray>>,
    private val transaction: ServiceTransaction
) : BlockingResponseTransformer<ByteArray> {


    override fun transform(response: Response): ServiceResponse<ByteArray> {
        // An empty handler array always ends in the error branch.
        val handler = responseHandlers.firstOrNull { it.canHandle(response) }
        return if (handler == null) {
            ErrorServiceResponse(exceptionHandler(transaction).handle(response).apply {
                addSuppressed(DustServerPlayloadException(response.requestDescription))
            })
        } else {
            SuccessfulServiceResponse(response, handler.handle(response))
        }

    }

}
