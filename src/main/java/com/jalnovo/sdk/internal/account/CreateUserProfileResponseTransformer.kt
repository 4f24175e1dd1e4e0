/*
 * Maps a raw OkHttp response to a typed Response<UserProfile>. The first handler whose canHandle
 * accepts the response parses it. If none does, the transaction's exceptionHandler builds an
 * exception, which is thrown with the server payload attached as a suppressed
 * DustServerPlayloadException.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.account.UserProfile
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

internal class CreateUserProfileResponseTransformer(
    private val responseHandlers: Array<out ResponseHandler<out UserProfile>>,
    private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<UserProfile> {

    override fun invoke(res: okhttp3.Response): Response<UserProfile> {
        // find returns the first match, so array order decides: an earlier, broader handler
        // shadows later ones. An empty array always takes the error path.
        val matchingHandler = responseHandlers.find { it.canHandle(res) }
        // No handler accepts the response: build the error and attach the server payload to it
        if (matchingHandler == null) {
            val e = exceptionHandler(transaction).handle(res)
            e.addSuppressed(DustServerPlayloadException(res.dustServerPayload))
            throw e
        }
        // Keeps the raw OkHttp response next to the parsed body, so later steps such as success
        // logging can still read it.
        return Response(res, matchingHandler.handle(res))
    }
}
