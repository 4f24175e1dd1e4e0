/*
 * Fallback failure for statuses create does not map; empty errors become one
 * "failed-service-request" reason with the cause's message.
 */
package com.jalnovo.sdk.service

import com.jalnovo.sdk.internal.service.ServiceError
import java.util.UUID

class ServiceRequestException(transactionId: UUID, errors: List<ErrorReason> = emptyList(), cause: Throwable? = null) :
    ServiceException(
        transactionId,
        if (errors.isNotEmpty()) errors else listOf(ServiceError("failed-service-request", cause?.message)),
        cause
    )
