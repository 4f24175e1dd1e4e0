/*
 * Invalid-state service exception; an empty error list becomes one "invalid-state" error holding
 * the cause's message, or null without a cause.
 */
package com.fentatia.sdk4.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class InvalidStateException(
        transactionId: UUID,
        errors: List<ErrorReason> = listOf(),
        cause: Throwable? = null
) : ServiceException(
        transactionId = transactionId,
        errors = if (errors.isEmpty()) listOf(ServiceError("invalid-state", cause?.message)) else errors,
        cause = cause
) {
    companion object {
        /**
         * Wraps code and message in one anonymous error reason, so the empty-list default never
         * applies; the caller supplies the transaction id and an optional cause.
         */
        fun create(transactionId: UUID, code: String, message: String, cause: Throwable? = null): InvalidStateException =
                InvalidStateException(transactionId, listOf(object : ErrorReason {
                    override val code = code
                    override val description = message
                }), cause)
    }
}
