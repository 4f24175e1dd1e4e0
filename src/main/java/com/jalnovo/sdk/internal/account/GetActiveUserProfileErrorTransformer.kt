/*
 * Converts any throwable into a NetworkException tagged with the transaction id, with the original
 * kept as cause and the request ignored. Since it always throws, the Response<UserProfile> return
 * type exists only to match the function type.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.account.UserProfile
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class GetActiveUserProfileErrorTransformer(
    private val transaction: ServiceTransaction
) : (@ParameterName("throwable") Throwable, @ParameterName("request") Request) -> Response<UserProfile> {

    override fun invoke(throwable: Throwable, request: Request): Response<UserProfile> {
        throw NetworkException(transaction.id, cause = throwable)
    }
}
