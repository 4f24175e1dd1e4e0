package com.fentatia.sdk4.internal.account

import com.fentatia.sdk4.internal.service.ServiceTransaction
import com.fentatia.sdk4.service.NetworkException

class GetActiveUserProfileErrorMapper(private val transaction: ServiceTransaction) : (Throwable) -> Nothing {

    /**
     * Any failure, whatever its type, is rethrown as NetworkException with the transaction id.
     */
    override fun invoke(error: Throwable): Nothing {

        throw NetworkException(transaction.id, cause = error)
    }
}
