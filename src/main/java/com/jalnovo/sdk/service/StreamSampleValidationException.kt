/*
 * Service failure with optional errors and cause; empty errors become one
 * "stream-sample-validation-error" reason carrying the cause's message, null without a cause.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class StreamSampleValidationException(
    transactionId: UUID,
    errors: List<ErrorReason> = emptyList(),
    cause: Throwable? = null
) : ServiceException(
    transactionId,
    if (errors.isNotEmpty()) errors else listOf(
        ServiceError(
            code = "stream-sample-validation-error",
            message = cause?.message
        )
    ),
    cause
)
