/*
 * Turns a raw HTTP response to the playhead request into a typed response that holds a playhead
 * builder. Handlers are tried in array order, and the first whose canHandle accepts the response
 * parses it. If none match, including when the array is empty, the transaction's exception handler
 * produces the exception that is thrown.
 */
package com.fentatia.sdk4.internal.media

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.media.MediaPlayheadBuilder as PlayheadBookmarkBuilder

internal class PlayheadResponseTransformer(private val responseHandlers: Array<ResponseHandler<PlayheadBookmarkBuilder>>, private val transaction: ServiceTransaction) : Function1<okhttp3.Response, Response<PlayheadBookmarkBuilder>> {

    override fun invoke(response: okhttp3.Response): com.jalvivik.core.networking.Response<PlayheadBookmarkBuilder> {
        // Without a matching handler the exception handler throws for the response.
        val handler = responseHandlers.firstOrNull { it.canHandle(response) }
            ?: throw exceptionHandler(transaction).handle(response)
        // The parsed builder is paired with the raw response, so callers get both the typed value
        // and the original HTTP details.
        return com.jalvivik.core.networking.Response(response, handler.handle(response))
    }
}
