package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.token.AccessContext
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Hands out the current access token, renewing it first when it has expired.
 */
interface AccessTokenProvider {
    fun getAccessContext(transaction: ServiceTransaction): Single<AccessContext>

    fun getAccessToken(transaction: ServiceTransaction): Single<String> =
        getAccessContext(transaction).map { it.accessToken }

    fun getAccessTokenBlocking(transaction: ServiceTransaction): String =
        getAccessToken(transaction).blockingGet()

    /** The stored token as it is, without renewing; empty when none is stored. */
    fun getStoredAccessToken(transaction: ServiceTransaction): Maybe<String>
}
