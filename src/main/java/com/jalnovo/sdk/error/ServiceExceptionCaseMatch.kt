/*
 * Defines a named rule that decides whether a ServiceException matches, using either a custom
 * predicate or a list of error codes with optional descriptions. isInstance checks the predicate
 * first. If there is none, it tests each error of the exception against the stored reasons. The
 * predicate is marked @Transient, so JSON carries only name and errorReasons.
 */
package com.jalnovo.sdk.error

import androidx.annotation.Keep

import com.jalnovo.sdk.internal.service.ServiceError
import com.jalnovo.sdk.service.ErrorReason
import com.jalnovo.sdk.service.ServiceException
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ServiceExceptionCaseMatch internal constructor(
    val name: String,
    val errorReasons: List<ServiceError> = emptyList(),
    @Transient
    val customPredicate: ((ServiceException) -> Boolean)? = null
) {
    @Suppress("unused")
    constructor(name: String, code: String) : this(
        name = name,
        errorReasons = listOf(ServiceError(code))
    )

    @Suppress("unused")
    constructor(name: String, code: String, description: String) : this(
        name = name,
        errorReasons = listOf(ServiceError(code, description))
    )

    @Suppress("unused")
    constructor(name: String, codes: Set<String>) : this(
        name = name,
        errorReasons = codes.map { ServiceError(it) }.toList()
    )

    fun isInstance(exception: ServiceException): Boolean {
        // When a predicate is set, its result alone decides the match, and errorReasons are
        // ignored.
        customPredicate?.let { return it.invoke(exception) }

        if (errorReasons.isNotEmpty()) {
            exception.errors.forEach { errorReason ->
                if (errorReasons.any { it.matchesServiceError(errorReason) }) {
                    return true
                }
            }
        }

        // With no predicate and an empty errorReasons list, no exception ever matches.
        return false
    }

    /**
     * A reason with a null description matches on code alone. Otherwise both code and description
     * must be equal, so ServiceError(code) matches any error with that code, whatever its
     * description.
     */
    infix fun ServiceError.matchesServiceError(serviceError: ErrorReason): Boolean {
        return if (description == null) {
            code == serviceError.code
        } else {
            code == serviceError.code && description == serviceError.description
        }
    }
}
