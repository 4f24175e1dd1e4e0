/*
 * Service failure that create returns for status 401; empty errors become one "unauthorized"
 * reason with the cause's message.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class UnauthorizedException(transactionId: UUID, errors: List<ErrorReason> = emptyList(), cause: Throwable? = null) :
    ServiceException(
        transactionId,
        if (errors.isNotEmpty()) errors else listOf(
            ServiceError(
                code = "unauthorized",
                message = cause?.message
            )
        ),
        cause
    )
