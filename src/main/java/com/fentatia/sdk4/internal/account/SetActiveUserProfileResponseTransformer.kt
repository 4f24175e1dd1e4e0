/*
 * Converts a raw OkHttp response for the set-active-profile call into a wrapped response by asking
 * each handler in turn, or throws a transaction error when none accepts it.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler

/**
 * Wraps the returned HTTP response and the body from the first handler that can handle it.
 */
private class SetActiveUserProfileResponseTransformer(
    private val responseHandlers: Array<ResponseHandler<out CreateAccountGrantResponse?>>,
    private val transaction: ServiceTransaction
) : (okhttp3.Response) -> com.jalvivik.core.networking.Response<CreateAccountGrantResponse?> {

    override fun invoke(res: okhttp3.Response): com.jalvivik.core.networking.Response<CreateAccountGrantResponse?> {
        // Array order is priority: if two handlers both accept a 200 response, only the earlier
        // one produces the body.
        for (responseHandler in responseHandlers) {
            if (responseHandler.canHandle(res)) {
                // The body may be null, since handlers are typed to return a nullable grant
                // response.
                return Response(res, responseHandler.handle(res))
            }
        }
        // Reached when no handler matches, including when the array is empty; the exception
        // handler builds a throwable from the response, which is thrown here.
        throw exceptionHandler(transaction).handle(res)
    }
}
