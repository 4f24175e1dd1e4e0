package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.InvalidStateException
import okhttp3.Response

/**
 * Wraps a successful response into a nothing with the http call attached. All other responses result in an exception.
 */
@Suppress("UNCHECKED_CAST")
internal class RefreshHeaderHandler(
    private val transaction: ServiceTransaction) : ResponseHandler<TokenRefreshWrapper<Unit>> {
    override fun canHandle(response: Response): Boolean {
        return response.isSuccessful
    }

    override fun handle(response: Response): TokenRefreshWrapper<Unit> {
        when {
            // isSuccessful accepts every 2xx code, not just 200/201. The body is not read, and the
            // wrapper holds the raw response with a Unit payload.
            response.isSuccessful -> return TokenRefreshWrapper(response) {}
            else -> throw InvalidStateException(transaction.id)
        }
    }
}
