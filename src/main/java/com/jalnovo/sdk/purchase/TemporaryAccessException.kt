/*
 * Defines a ServiceException for temporary access errors, keeping the transaction id, error
 * reasons and optional cause. The exception is built through the internal factory.
 */
package com.jalnovo.sdk.purchase

import com.jalnovo.sdk.internal.service.ServiceError
import com.jalnovo.sdk.service.ErrorReason
import com.jalnovo.sdk.service.ServiceException

import java.util.UUID

/**
 * [ServiceException] for temporary access errors
 */
public class TemporaryAccessException internal constructor(transactionId: UUID, errors: List<ErrorReason>, cause: Throwable?) :
    ServiceException(
        transactionId = transactionId,
        errors = errors,
        cause = cause
    ) {

    /**
     * The factory wraps one code and description in a single-item ServiceError list, and cause
     * defaults to null.
     */
    internal companion object {

        /**
         * Create [TemporaryAccessException] from service errors
         */
        fun create(transactionId: UUID, code:String, description: String, cause: Throwable? = null): TemporaryAccessException =
            TemporaryAccessException(transactionId, listOf(ServiceError(code, description)), cause)

    }
}
