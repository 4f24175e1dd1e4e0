/*
 * Converts a raw OkHttp response into a typed Response of CreateAccountGrantResponse. The first
 * handler whose canHandle accepts the response decodes it. If none accepts it, the transaction's
 * exception handler builds an error, the server payload is attached to it, and it is thrown.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

internal class SetActiveUserProfileResponseTransformer(
        private val responseHandlers: Array<ResponseHandler<*>>,
        private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<CreateAccountGrantResponse> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: okhttp3.Response): Response<CreateAccountGrantResponse> {
        // Array order matters because the earliest match wins. The unchecked cast assumes every
        // handler yields CreateAccountGrantResponse; a mismatch surfaces only later, as a
        // ClassCastException where the body is used.
        val handler: ResponseHandler<CreateAccountGrantResponse>? = responseHandlers.firstOrNull { it.canHandle(response) } as ResponseHandler<CreateAccountGrantResponse>?
        if (handler == null) {
            // The exception handler's result is cast to Throwable, so it must return one or the
            // cast fails.
            val e = exceptionHandler(transaction = transaction).handle(response) as Throwable
            // Adding the payload as a suppressed exception keeps the original error's type and
            // message intact.
            e.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
            throw e
        }
        // The raw response is kept next to the decoded body so that later steps, such as the
        // success mapper, can log it.
        return Response<CreateAccountGrantResponse>(response, handler.handle(response))
    }
}
