package com.evtetec.identity.core

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * An interface for an identity provider.
 *
 * @param T The [IdentityProfile] that is used within the implementation.
 */
interface IdentityProvider<T : IdentityProfile> {

    /**
     * @return A stream of the state.
     */
    fun state(): Observable<IdentityState<T>>

    /**
     * Log in to the provider.
     */
    fun login(activity: Activity): Single<IdentityResult<T>>

    /**
     * Register an account with the provider.
     */
    fun register(activity: Activity): Single<IdentityResult<T>>

    /**
     * Log out of the provider.
     */
    fun logout(): Single<IdentityResult<T>>
}
