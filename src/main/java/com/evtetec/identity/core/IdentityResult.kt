/*
 * Operation outcome: Success holds the new state; Failure holds a reason, message and optional
 * cause.
 */
package com.evtetec.identity.core

sealed class IdentityResult<out T : IdentityProfile> {
    data class Success<out T : IdentityProfile>(val state: IdentityState<T>): IdentityResult<T>()
    data class Failure<out T : IdentityProfile>(
        val reason: FailureReason,
        val message: String,
        val throwable: Throwable? = null
    ) : IdentityResult<T>()
}
