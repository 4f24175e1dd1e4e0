/*
 * Service failure that create returns for status 404; empty errors become one "not-found" reason
 * with the cause's message.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class NotFoundException(transactionId: UUID, errors: List<ErrorReason> = emptyList(), cause: Throwable? = null) :
    ServiceException(
        transactionId,
        if (errors.isNotEmpty()) errors else listOf(
            ServiceError(
                code = "not-found",
                message = cause?.message
            )
        ),
        cause
    )
