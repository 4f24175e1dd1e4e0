/*
 * Error hook for the single-profile request that never returns normally: every failure is rethrown
 * as a NetworkException.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.account.UserProfile
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class GetUserProfileErrorTransformer(
        private val transaction: ServiceTransaction
) : (Throwable, Request) -> Response<UserProfile> {

    override fun invoke(error: Throwable, request: Request): Response<UserProfile> {
        // The thrown exception carries the transaction id and keeps the original error as its
        // cause.
        throw NetworkException(transaction.id, cause = error)
    }
}
