/*
 * Base failure for service calls, identified by a transaction id and its error reasons; create
 * picks a subclass from an HTTP status, and equality, hashing and message depend on the id and
 * errors alone.
 */
package com.jalnovo.sdk.service

import java.util.UUID

abstract class ServiceException(
    val transactionId: UUID,
    val errors: List<ErrorReason> = emptyList(),
    cause: Throwable? = null
) : Throwable(cause = cause) {

    companion object {
        /**
         * Maps a status to a subclass, e.g. 404 gives NotFoundException, 503 ServerErrorException,
         * and an unlisted code such as 302 ServiceRequestException.
         */
        fun create(
            responseCode: Int,
            transactionId: UUID,
            errors: List<ErrorReason> = emptyList(),
            cause: Throwable? = null
        ): ServiceException =
            when (responseCode) {
                400 -> InvalidRequestException(transactionId, errors, cause)
                401 -> UnauthorizedException(transactionId, errors, cause)
                403 -> ForbiddenException(transactionId, errors, cause)
                404 -> NotFoundException(transactionId, errors, cause)
                409 -> ConflictException(transactionId, errors, cause)
                422 -> UnprocessableEntityException(transactionId, errors, cause)
                429 -> ForbiddenException(transactionId, errors, cause)
                in 500..599 -> ServerErrorException(transactionId, errors, cause)
                else -> ServiceRequestException(transactionId, errors, cause)
            }
    }

    /**
     * The message is the toString text, e.g. NotFoundException(transactionId=..., errors=[...]).
     */
    override val message: String
        get() = toString()

    /**
     * Cause and concrete class are ignored, so a ConflictException and a ForbiddenException with
     * the same id and errors compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceException) return false
        if (transactionId != other.transactionId) return false
        if (errors != other.errors) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = transactionId.hashCode()
        result = 31 * result + errors.hashCode()
        return result
    }

    override fun toString() = "${javaClass.simpleName}(transactionId=$transactionId, errors=$errors)"
}
