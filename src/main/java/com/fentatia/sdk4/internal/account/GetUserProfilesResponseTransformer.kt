/*
 * Turns an OkHttp response into a wrapped response with an untyped body. The first handler whose
 * canHandle accepts the response parses it, and the result is paired with the native response.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import okhttp3.Response

internal class GetUserProfilesResponseTransformer(
    private val responseHandlers: Array<ResponseHandler<*>>,
    private val transaction: ServiceTransaction
) : (Response) -> com.jalvivik.core.networking.Response<*> {
    override fun invoke(nativeResponse: Response): com.jalvivik.core.networking.Response<*> {
        val handler = responseHandlers.find { it.canHandle(nativeResponse) }
        when (handler) {
            null -> {
                // Here the exception handler's result is not thrown; if handle returns instead of
                // throwing, the NullPointerException below is what reaches the caller.
                exceptionHandler(transaction).handle(nativeResponse)
                // We expect the handler to throw an exception before we get here
                throw NullPointerException()
            }
            else ->  {
                val dynamicData = handler.handle(nativeResponse)
                return com.jalvivik.core.networking.Response(nativeResponse, dynamicData)
            }
        }
    }

}
