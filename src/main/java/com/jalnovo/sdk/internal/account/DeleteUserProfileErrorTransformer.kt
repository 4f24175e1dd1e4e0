/*
 * Turns any throwable into a NetworkException that carries the transaction id and the original
 * throwable as cause; the request argument is ignored. Because it always throws, the declared
 * Response<CreateAccountGrantResponse> result is never produced.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class DeleteUserProfileErrorTransformer(
    private val transaction: ServiceTransaction
) : (@ParameterName("throwable") Throwable, @ParameterName("request") Request) -> Response<CreateAccountGrantResponse> {

    override fun invoke(throwable: Throwable, request: Request): Response<CreateAccountGrantResponse> {
        throw NetworkException(transaction.id, cause = throwable)
    }
}
