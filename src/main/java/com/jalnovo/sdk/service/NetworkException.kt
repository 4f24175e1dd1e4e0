/*
 * Service failure with optional errors and cause; given neither, it holds one "network-error"
 * reason whose message is null.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class NetworkException(transactionId: UUID, errors: List<ErrorReason> = emptyList(), cause: Throwable? = null) :
    ServiceException(
        transactionId,
        if (errors.isNotEmpty()) errors else listOf(
            ServiceError(
                code = "network-error",
                message = cause?.message
            )
        ),
        cause
    )
