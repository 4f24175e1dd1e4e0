/*
 * Turns any failure of a media key request into a NetworkException that carries the transaction id
 * and keeps the original error as its cause.
 */
package com.fentatia.sdk4.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.NetworkException

internal class MediaKeyErrorMapper(private val transaction: ServiceTransaction) : Function1<Throwable, Nothing> {
    override fun invoke(throwable: Throwable): Nothing {
        throw NetworkException(
            transaction.id,
            cause = throwable
        )
    }

}
