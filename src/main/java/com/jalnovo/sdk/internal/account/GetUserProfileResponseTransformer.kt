/*
 * Turns a raw OkHttp response into a typed Response<UserProfile> by asking each handler in order
 * whether it accepts the response. The first handler that does parses the body. If none does, the
 * transaction's exception handler builds the error that is thrown.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.account.UserProfile
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

internal class GetUserProfileResponseTransformer(
    private val responseHandlers: Array<ResponseHandler<UserProfile>>,
    private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<UserProfile> {

    override fun invoke(response: okhttp3.Response): Response<UserProfile> {
        // find returns the first match, so array order sets priority when several handlers accept
        // one response; an empty array always takes the error path.
        val handler: ResponseHandler<UserProfile>? = responseHandlers.find { it.canHandle(response) }
        if (handler == null) {
            // No handler accepts the response: raise the service error with the server payload attached
            val error = exceptionHandler(transaction).handle(response) as Throwable
            // The server payload is attached as a suppressed exception, so the thrown type stays
            // unchanged.
            error.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
            throw error
        } else {
            // The raw response is kept beside the parsed body, which lets success logging read
            // rawResponse later.
            return Response(response, handler.handle(response))
        }
    }
}
