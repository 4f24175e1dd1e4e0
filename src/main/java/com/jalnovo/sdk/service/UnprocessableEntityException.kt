/*
 * Service failure that create returns for status 422; errors and cause are required, and empty
 * errors become one "unprocessable-entity" reason.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class UnprocessableEntityException(transactionId: UUID, errors: List<ErrorReason>, cause: Throwable?) :
    ServiceException(
        transactionId,
        if (errors.isNotEmpty()) errors else listOf(
            ServiceError(
                code = "unprocessable-entity",
                message = cause?.message
            )
        ),
        cause
    )
