package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

/**
 * Exchanges a grant or refresh token at the token service for a new access context.
 */
interface TokenClient {
    fun exchange(
        transaction: ServiceTransaction,
        request: TokenExchangeRequest,
        tokenMap: Map<String, String>
    ): Single<AccessContextBuilder>
}
