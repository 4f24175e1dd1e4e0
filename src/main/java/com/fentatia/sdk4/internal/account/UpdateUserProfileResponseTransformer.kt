/*
 * Converts a raw OkHttp response for the update-profile call into a wrapped Boolean result from
 * the first accepting handler, or throws a transaction error.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler

/**
 * Wraps the returned HTTP response and the body from the first handler that can handle it.
 */
private class UpdateUserProfileResponseTransformer(
    private val responseHandlers: Array<ResponseHandler<out Boolean?>>,
    private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<Boolean?> {

    override fun invoke(res: okhttp3.Response): Response<Boolean?> {
        // Handlers are tried in array order, so the earliest one that accepts a response decides
        // the body.
        for (responseHandler in responseHandlers) {
            if (responseHandler.canHandle(res)) {
                return Response(res, responseHandler.handle(res))
            }
        }

        // Reached when no handler matches, including an empty array; the thrown error is built
        // from the response.
        throw exceptionHandler(transaction).handle(res)
    }
}
