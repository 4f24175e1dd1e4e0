/*
 * Rethrows any request-execution failure as a NetworkException that holds the transaction id, with
 * the original throwable as its cause.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class UpdateUserProfileErrorTransformer(
        private val transaction: ServiceTransaction
) : (Throwable, Request) -> Response<TokenRefreshWrapper<Unit>> {
    override fun invoke(throwable: Throwable, request: Request): Response<TokenRefreshWrapper<Unit>> {
        // This always throws, so the declared Response return type is never produced.
        throw NetworkException(transaction.id, cause = throwable)
    }
}
