/*
 * Turns a raw OkHttp response into a typed Response by asking each handler in array order and
 * using the first whose canHandle accepts it. If no handler accepts, the transaction's exception
 * handler builds the error that gets thrown. The handler's result is cast to T without a check.
 */
package com.fentatia.sdk4.internal.media

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler

@Suppress("UNCHECKED_CAST")
internal class FirstMatchingResponseTransformer<T>(private val responseHandlers : Array<ResponseHandler<*>>,
                                                   private val transaction : ServiceTransaction)
    : Function1<okhttp3.Response, Response<T>> {

    override fun invoke(response: okhttp3.Response): Response<T> {
        val handler = responseHandlers
                .firstOrNull { it.canHandle(response) }
        if (handler == null) {
            throw exceptionHandler(transaction).handle(response)
            throw NullPointerException() //We know we will never get here
        } else {
            return Response(response, handler.handle(response) as T)
        }
    }

}
