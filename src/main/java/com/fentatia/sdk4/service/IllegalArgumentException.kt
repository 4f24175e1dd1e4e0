/*
 * Illegal-argument service exception; an empty error list becomes one "illegal-argument" error
 * carrying the cause's message, or null without a cause.
 */
package com.fentatia.sdk4.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class IllegalArgumentException(
        transactionId: UUID,
        errors: List<ErrorReason> = listOf(),
        cause: Throwable? = null
) : ServiceException(
        transactionId = transactionId,
        errors = if (errors.isEmpty()) listOf(ServiceError("illegal-argument", cause?.message)) else errors,
        cause = cause
) {
    companion object {
        /**
         * Builds an instance with a fresh random transaction id and one anonymous error reason, so
         * the empty-list default never applies; for code "missing-sku" and no description its
         * toString gives "ErrorReason(missing-sku, null)".
         */
        fun init(code: String, description: String?): IllegalArgumentException = IllegalArgumentException(
                transactionId = UUID.randomUUID(),
                errors = listOf(object : ErrorReason {
                    override val code = code
                    override val description = description
                    override fun toString() = "${ErrorReason::class.java.simpleName}($code, $description)"
                })
        )
    }
}
