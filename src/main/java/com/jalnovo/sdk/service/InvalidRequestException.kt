/*
 * Service failure that ServiceException.create returns for status 400; empty errors become one
 * "invalid-request" reason with the cause's message.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class InvalidRequestException(transactionId: UUID, errors: List<ErrorReason>, cause: Throwable?) :
    ServiceException(
        transactionId,
        if (errors.isEmpty()) listOf(
            ServiceError(
                code = "invalid-request",
                message = cause?.message
            )
        ) else errors,
        cause
    )
