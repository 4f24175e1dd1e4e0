/*
 * Maps a raw OkHttp response to a typed Response of TokenRefreshWrapper of Unit. The first handler
 * that accepts the response produces the wrapper. Otherwise the transaction's exception handler
 * creates an error, which is thrown with the server payload attached.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

internal class UpdateUserProfileResponseTransformer(
        private val responseHandlers: Array<ResponseHandler<*>>,
        private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<TokenRefreshWrapper<Unit>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: okhttp3.Response): Response<TokenRefreshWrapper<Unit>> {
        // The first match wins, so handler order decides the outcome. For example, a
        // RefreshHeaderHandler placed first accepts every 2xx status. The unchecked cast assumes
        // each handler returns this wrapper type.
        val handler: ResponseHandler<TokenRefreshWrapper<Unit>>? = responseHandlers.firstOrNull { it.canHandle(response) } as ResponseHandler<TokenRefreshWrapper<Unit>>?
        if (handler == null) {
            // The handler's result must be a Throwable for this cast to succeed.
            val e = exceptionHandler(transaction = transaction).handle(response) as Throwable
            // The payload rides along as a suppressed exception, leaving the thrown error's own
            // type and message unchanged.
            e.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
            throw e
        }
        // Pairing the raw response with the wrapper lets the success mapper log the raw call.
        return Response<TokenRefreshWrapper<Unit>>(response, handler.handle(response))
    }
}
