/*
 * Invalid-request service exception, which ServiceException.create returns for response code 400;
 * an empty error list becomes one "invalid-request" error with the cause's message.
 */
package com.fentatia.sdk4.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class InvalidRequestException(
    transactionId: UUID,
    errors: List<ErrorReason> = listOf(),
    cause: Throwable? = null
) : ServiceException(
    transactionId = transactionId,
    errors = if (errors.isEmpty()) listOf(
        ServiceError(
            "invalid-request",
            cause?.message
        )
    ) else errors,
    cause = cause
)
