/*
 * Turns any failure of the set-active-profile call into a NetworkException tied to the
 * transaction.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException

/**
 * Map any throwables to [NetworkException]s.
 */
private class SetActiveUserProfileErrorTransformer(
    private val transaction: ServiceTransaction
) : (Throwable) -> Nothing {

    /**
     * Returns Nothing because it always throws, keeping the transaction id and the original
     * throwable as the cause.
     */
    override fun invoke(throwable: Throwable): Nothing {
        throw NetworkException(transaction.id, cause = throwable)
    }
}
