/*
 * Service failure that create returns for any status from 500 to 599; empty errors become one
 * "server-error" reason.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class ServerErrorException(transactionId: UUID, errors: List<ErrorReason>, cause: Throwable?) :
    ServiceException(
        transactionId,
        if (errors.isEmpty()) listOf(
            ServiceError(
                code = "server-error",
                message = cause?.message
            )
        ) else errors,
        cause
    )
