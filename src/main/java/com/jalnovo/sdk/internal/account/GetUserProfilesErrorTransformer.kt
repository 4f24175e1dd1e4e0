/*
 * Error hook for the multi-profile request that never returns normally: every failure is rethrown
 * as a NetworkException.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class GetUserProfilesErrorTransformer(
    private val transaction: ServiceTransaction
) : (Throwable, Request) -> Response<*> {

    override fun invoke(error: Throwable, request: Request): Response<*> {
        // The exception carries the transaction id and keeps the original error as its cause.
        throw NetworkException(transaction.id, cause = error)
    }
}
