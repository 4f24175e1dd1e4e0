package com.fentatia.sdk4.internal.account

import com.fentatia.sdk4.internal.service.ServiceTransaction
import com.fentatia.sdk4.service.NetworkException

internal class GetUserProfilesErrorTransformer(
    private val transaction: ServiceTransaction
) : (Throwable) -> Nothing {
    /**
     * Wraps any failure in NetworkException with the transaction id; never returns normally.
     */
    override fun invoke(error: Throwable): Nothing = throw NetworkException(
        transaction.id,
        cause = error
    )
}
