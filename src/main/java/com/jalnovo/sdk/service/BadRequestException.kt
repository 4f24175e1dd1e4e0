/*
 * Service failure tagged with a transaction id; when no reasons are given it carries one
 * "bad-request" reason holding the cause's message, possibly null.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class BadRequestException(transactionId: UUID, errors: List<ErrorReason> = emptyList(), cause: Throwable? = null) :
    ServiceException(
        transactionId,
        if (errors.isNotEmpty()) errors else listOf(
            ServiceError(
                code = "bad-request",
                message = cause?.message
            )
        ),
        cause
    )
