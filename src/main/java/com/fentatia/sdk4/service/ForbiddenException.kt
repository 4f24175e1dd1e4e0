/*
 * Forbidden service exception, which ServiceException.create returns for response code 403; an
 * empty error list becomes one "forbidden" error carrying the cause's message.
 */
package com.fentatia.sdk4.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class ForbiddenException(
        transactionId: UUID,
        errors: List<ErrorReason> = listOf(),
        cause: Throwable? = null
) : ServiceException(
        transactionId = transactionId,
        errors = if (errors.isEmpty()) listOf(ServiceError("forbidden", cause?.message)) else errors,
        cause = cause
)
