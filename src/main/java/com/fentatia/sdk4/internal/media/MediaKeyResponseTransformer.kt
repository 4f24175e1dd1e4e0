/*
 * Turns a raw HTTP response to the media key request into a typed byte-array response. The first
 * handler in array order whose canHandle accepts the response parses the body. When several
 * handlers match, the earlier one wins, and an empty array always falls through to the exception
 * path.
 */
package com.fentatia.sdk4.internal.media

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler

internal class MediaKeyResponseTransformer(private val responseHandlers: Array<ResponseHandler<ByteArray>>, private val transaction: ServiceTransaction) : Function1<okhttp3.Response, Response<ByteArray>> {

    override fun invoke(response: okhttp3.Response): com.jalvivik.core.networking.Response<ByteArray> {
        // Without a matching handler the exception handler throws for the response.
        val handler = responseHandlers.firstOrNull { it.canHandle(response) }
            ?: throw exceptionHandler(transaction).handle(response)
        // The parsed bytes are paired with the raw response so that the success logger can still
        // read it.
        return com.jalvivik.core.networking.Response(response, handler.handle(response))
    }
}
