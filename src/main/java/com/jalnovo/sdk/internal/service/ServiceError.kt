package com.jalnovo.sdk.internal.service

import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonClass

/**
 * One error a service reported (or the SDK made up for a failure): its code and message.
 */
@JsonClass(generateAdapter = false)
data class ServiceError(
    override val code: String,
    val message: String? = null
) : ErrorReason {
    override val description: String?
        get() = message
}

/**
 * The error body services send: `{"errors": [{"code": …, "description": …}]}`.
 */
data class ServiceErrorsResponse(val errors: List<ServiceError> = emptyList())
