/*
 * Maps a raw OkHttp response to Response<CreateAccountGrantResponse>. The first handler in array
 * order whose canHandle accepts it parses the body. Otherwise, the transaction's exceptionHandler
 * builds an exception, which is thrown with the server payload added as a suppressed
 * DustServerPlayloadException.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

internal class DeleteUserProfileResponseTransformer(
    private val responseHandlers: Array<out ResponseHandler<out CreateAccountGrantResponse>>,
    private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<CreateAccountGrantResponse> {

    override fun invoke(res: okhttp3.Response): Response<CreateAccountGrantResponse> {
        // Only the first accepting handler runs, so reordering the array can change which parser
        // wins. An empty array always leads to the thrown exception.
        val matchingHandler = responseHandlers.find { it.canHandle(res) }
        // No handler accepts the response: build the error and attach the server payload to it
        if (matchingHandler == null) {
            val e = exceptionHandler(transaction).handle(res)
            e.addSuppressed(DustServerPlayloadException(res.dustServerPayload))
            throw e
        }
        // The raw response travels with the parsed body so the success logger can pass it to
        // telemetry.
        return Response(res, matchingHandler.handle(res))
    }
}
