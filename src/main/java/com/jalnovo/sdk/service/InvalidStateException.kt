/*
 * Service failure whose empty errors list becomes one "invalid-state" reason with the cause's
 * message.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class InvalidStateException(
    transactionId: UUID,
    errors: List<ErrorReason> = emptyList(),
    cause: Throwable? = null
) : ServiceException(
    transactionId,
    if (errors.isNotEmpty()) errors else listOf(
        ServiceError(
            code = "invalid-state",
            message = cause?.message
        )
    ),
    cause
) {
    companion object {
        /**
         * Wraps code and message in one ServiceError, so the list is never empty and the cause
         * travels only as the Throwable cause.
         */
        fun create(
            transactionId: UUID,
            code: String,
            message: String?,
            cause: Throwable? = null
        ): InvalidStateException {
            return InvalidStateException(transactionId, listOf(ServiceError(code, message)), cause)
        }
    }
}
