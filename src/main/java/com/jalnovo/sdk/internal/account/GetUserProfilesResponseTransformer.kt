/*
 * Wraps a raw OkHttp response in an untyped Response by letting the first handler that accepts it
 * parse the body. If no handler accepts it, the transaction's exception handler builds the error,
 * which is thrown.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

internal class GetUserProfilesResponseTransformer(
        private val responseHandlers: Array<ResponseHandler<*>>,
        private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<*> {

    override fun invoke(response: okhttp3.Response): Response<*> {
        // Array order sets priority when several handlers match; an empty array always leads to
        // the thrown error.
        val handler: ResponseHandler<*>? = responseHandlers.find { it.canHandle(response) }
        if (handler == null) {
            // No handler accepts the response: raise the service error with the server payload attached
            val error = exceptionHandler(transaction).handle(response) as Throwable
            // The server payload is attached as a suppressed exception, so the thrown type stays
            // unchanged.
            error.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
            throw error
        } else {
            // The raw response is kept beside the body, which lets success logging read
            // rawResponse later.
            return Response(response, handler.handle(response))
        }
    }
}
