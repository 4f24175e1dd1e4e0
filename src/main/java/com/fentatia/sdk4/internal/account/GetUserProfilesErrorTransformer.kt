/*
 * Rethrows any error as a NetworkException that carries the transaction id and keeps the original
 * error as its cause; it never returns.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException

internal class GetUserProfilesErrorTransformer(
    private val transaction: ServiceTransaction
) : (Throwable) -> Nothing {
    override fun invoke(error: Throwable): Nothing = throw NetworkException(
        transaction.id,
        cause = error
    )
}
