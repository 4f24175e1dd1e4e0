/*
 * Translates each OneIdSessionEvent subtype into an IdentityEvent, and holds a ready-made failure
 * result for a user who cancelled.
 */
package com.solrotix.onboarding.repository

import com.evtetec.identity.core.FailureReason
import com.evtetec.identity.core.IdentityBasicProfile
import com.evtetec.identity.core.IdentityEvent
import com.evtetec.identity.core.IdentityResult
import com.solrotix.onboarding.OneIdSessionEvent
import io.reactivex.Single

/**
 * Maps OneIdSessionEvent to IdentityEvent
 */
fun OneIdSessionEvent.toIdentityEvent(): IdentityEvent {
    // The when has no else branch, so a new OneIdSessionEvent subtype will not compile until it is
    // mapped here; Started, Pending and Ready all become INITIALIZED, so the mapping cannot be
    // reversed.
    return when (this) {
        is OneIdSessionEvent.Started -> IdentityEvent.INITIALIZED
        is OneIdSessionEvent.Idle -> IdentityEvent.ACCOUNT_DELETED
        is OneIdSessionEvent.Pending -> IdentityEvent.INITIALIZED
        is OneIdSessionEvent.Failed -> IdentityEvent.ACCOUNT_UPDATED
        is OneIdSessionEvent.Expired -> IdentityEvent.LOGIN
        is OneIdSessionEvent.Ready -> IdentityEvent.INITIALIZED
        is OneIdSessionEvent.Refreshing -> IdentityEvent.ACCOUNT_CREATED
        is OneIdSessionEvent.LoggedOut -> IdentityEvent.LOGOUT
    }
}

/**
 * Built once when the file is loaded, so every subscriber receives the same Failure instance
 * carrying USER_CANCELLED.
 */
val userCancelledResult: Single<IdentityResult.Failure<IdentityBasicProfile>> = Single.just(IdentityResult.Failure(FailureReason.USER_CANCELLED, "user cancelled"))
