/*
 * Service failure requiring explicit errors and cause; with empty errors it holds a single
 * "forbidden" reason carrying the cause's message.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class ForbiddenException(transactionId: UUID, errors: List<ErrorReason>, cause: Throwable?) :
    ServiceException(
        transactionId,
        if (errors.isEmpty()) listOf(
            ServiceError(
                code = "forbidden",
                message = cause?.message
            )
        ) else errors,
        cause
    )
