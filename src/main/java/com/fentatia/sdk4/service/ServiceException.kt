/*
 * Base of the service exception subclasses: each carries a transaction id and a list of error
 * reasons, and the companion maps an HTTP response code to the matching subclass. Equality,
 * hashing, toString and message are all built from the transaction id and errors alone, so the
 * cause never affects comparison or the message text.
 */
package com.fentatia.sdk4.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

abstract class ServiceException internal constructor(
        val transactionId: UUID,
        val errors: List<ErrorReason> = listOf(),
        cause: Throwable? = null
) : Throwable(cause) {
    companion object {
        /**
         * Wraps a single code and description in a ServiceError, then delegates to the list-based
         * create below.
         */
        fun create(
                responseCode: Int,
                transactionId: UUID,
                code: String,
                description: String? = null,
                cause: Throwable? = null
        ): ServiceException = create(responseCode, transactionId,
                listOf(ServiceError(code, description)), cause)

        fun create(
                responseCode: Int,
                transactionId: UUID,
                errors: List<ErrorReason> = listOf(),
                cause: Throwable? = null
        ): ServiceException = when (responseCode) {
            // For example, 404 gives NotFoundException, 503 falls in 500..599 and gives
            // ServerErrorException, while 302 or 418 fall through to ServiceRequestException.
            400 -> InvalidRequestException(transactionId, errors, cause)
            401 -> UnauthorizedException(transactionId, errors, cause)
            403 -> ForbiddenException(transactionId, errors, cause)
            404 -> NotFoundException(transactionId, errors, cause)
            409 -> ConflictException(transactionId, errors, cause)
            in 500..599 -> ServerErrorException(transactionId, errors, cause)
            else -> ServiceRequestException(transactionId, errors, cause)
        }
    }

    /**
     * Compares only transaction id and errors, not the concrete class, so a NotFoundException and
     * a ConflictException with equal fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceException) return false

        if (transactionId != other.transactionId) return false
        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + errors.hashCode()
        return result
    }

    override fun toString(): String {
        return "${this::class.java.simpleName}(transactionId=$transactionId, errors=$errors)"
    }

    /**
     * Message is the toString text, such as "NotFoundException(transactionId=..., errors=[...])".
     */
    override val message: String?
        get() = this.toString()
}
