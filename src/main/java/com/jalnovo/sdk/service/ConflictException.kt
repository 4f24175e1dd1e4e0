/*
 * Service failure whose errors and cause must both be passed; an empty errors list is replaced by
 * one "conflict" reason with the cause's message.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class ConflictException(transactionId: UUID, errors: List<ErrorReason>, cause: Throwable?) :
    ServiceException(
        transactionId,
        if (errors.isEmpty()) listOf(
            ServiceError(
                code = "conflict",
                message = cause?.message
            )
        ) else errors,
        cause
    )
