/*
 * Turns a raw OkHttp response into a typed CreateAccountGrantResponse by using the first handler
 * whose canHandle accepts it. If none accepts it, the transaction's exception handler raises an
 * error.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler

class DeleteUserProfileResponseMapper(
    private val responseHandlers: Array<out ResponseHandler<out CreateAccountGrantResponse>>,
    private val transaction: ServiceTransaction
) : (okhttp3.Response) -> Response<CreateAccountGrantResponse> {

    /**
     * Order in the handler array matters: when two handlers accept the same response, the earlier
     * one wins.
     */
    override fun invoke(response: okhttp3.Response): Response<CreateAccountGrantResponse> {

        // When no handler accepts the response, the exception handler throws.
        val handler = responseHandlers.find { it.canHandle(response) } ?:
                throw exceptionHandler(transaction).handle(response)

        // Pairs the raw OkHttp response with the value the chosen handler produced from it.
        return Response(response, handler.handle(response))
    }
}
