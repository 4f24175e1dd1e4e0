/*
 * Wraps any throwable in a NetworkException tagged with the transaction id and throws it, so the
 * call never returns normally.
 */
package com.fentatia.sdk4.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException

internal class NetworkExceptionThrower(private val transaction: ServiceTransaction) : Function1<Throwable, Nothing> {

    override fun invoke(throwable: Throwable): Nothing {
        throw NetworkException(transaction.id, cause = throwable)
    }

}
