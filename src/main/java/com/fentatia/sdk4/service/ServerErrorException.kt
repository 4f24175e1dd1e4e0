/*
 * Server-error service exception, which ServiceException.create returns for any response code from
 * 500 to 599; an empty error list becomes one "server-error" error.
 */
package com.fentatia.sdk4.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class ServerErrorException(
        transactionId: UUID,
        errors: List<ErrorReason> = listOf(),
        cause: Throwable? = null
) : ServiceException(
        transactionId = transactionId,
        errors = if (errors.isEmpty()) listOf(ServiceError("server-error", cause?.message)) else errors,
        cause = cause
)
