/*
 * Service failure whose empty errors list becomes one "illegal-argument" reason with the cause's
 * message.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class IllegalArgumentException(
    transactionId: UUID,
    errors: List<ErrorReason> = emptyList(),
    cause: Throwable? = null
) : ServiceException(
    transactionId,
    if (errors.isNotEmpty()) errors else listOf(
        ServiceError(
            code = "illegal-argument",
            message = cause?.message
        )
    ),
    cause
) {
    companion object {
        /**
         * Builds the exception without a caller's transaction: a random UUID is generated, and
         * code and description are wrapped in an anonymous ErrorReason, so the fallback reason is
         * never used.
         */
        fun init(code: String, description: String?): IllegalArgumentException {
            val reason = object : ErrorReason {
                override val code: String = code
                override val description: String? = description
            }
            return IllegalArgumentException(UUID.randomUUID(), listOf(reason))
        }
    }
}
