/*
 * Converts any failure into a NetworkException that carries the transaction id and keeps the
 * original error as its cause.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException

class GetActiveUserProfileErrorMapper(private val transaction: ServiceTransaction) : (Throwable) -> Nothing {

    override fun invoke(error: Throwable): Nothing {

        throw NetworkException(transaction.id, cause = error)
    }
}
