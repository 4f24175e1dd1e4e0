/*
 * Turns any failure raised while executing a request into a NetworkException carrying the
 * transaction id, with the original throwable kept as its cause.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class SetActiveUserProfileErrorTransformer(
        private val transaction: ServiceTransaction
) : (Throwable, Request) -> Response<CreateAccountGrantResponse> {
    override fun invoke(throwable: Throwable, request: Request): Response<CreateAccountGrantResponse> {
        // This never returns a Response. The declared return type only satisfies the function
        // signature.
        throw NetworkException(transaction.id, cause = throwable)
    }
}
