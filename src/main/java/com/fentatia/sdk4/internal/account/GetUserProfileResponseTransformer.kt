/*
 * Turns an OkHttp response into a wrapped UserProfile response. It asks the handlers for one that
 * accepts the response; that handler parses the body, which is then paired with the native
 * response. If no handler matches, the transaction's exception handler builds an error from the
 * response, and that error is thrown here.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.account.UserProfile
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import okhttp3.Response

internal class GetUserProfileResponseTransformer(
    private val responseHandlers: Array<ResponseHandler<UserProfile>>,
    private val transaction: ServiceTransaction
) : (Response) -> com.jalvivik.core.networking.Response<UserProfile> {
    override fun invoke(nativeResponse: Response): com.jalvivik.core.networking.Response<UserProfile> {
        val body: UserProfile
        // find returns the first handler whose canHandle is true, so array order decides which
        // handler wins when several accept the same response.
        val handler = responseHandlers.find { it.canHandle(nativeResponse) }
        when (handler) {
            null -> {
                // Whatever the exception handler returns is thrown, so a response that no handler
                // accepts never yields a result.
                throw exceptionHandler(transaction).handle(nativeResponse)
                // We expect the handler to throw an exception before we get here
                throw NullPointerException()
            }
            else -> {
                body = handler.handle(nativeResponse)
                return com.jalvivik.core.networking.Response(nativeResponse, body)
            }
        }
    }
}
