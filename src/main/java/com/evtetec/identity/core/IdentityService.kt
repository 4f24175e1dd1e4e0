package com.evtetec.identity.core

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * T fixes the profile type in every state and result this service emits.
 */
interface IdentityService<T : IdentityProfile> {
    /**
     * Call this method to login.
     */
    fun login(fromActivity: Activity): Single<IdentityResult<T>>

    /**
     * Call this method to create a new account.
     */
    fun createAccount(fromActivity: Activity): Single<IdentityResult<T>>

    /**
     * Observe login state.
     */
    fun observeState(): Observable<IdentityState<T>>

    /**
     * @return IdentityResult.Success
     * @return IdentityResult.Failure
     */
    fun refresh(fromActivity: Activity): Single<IdentityResult<T>>

    fun logout(): Single<IdentityResult<T>>

    /**
     * Emits failures as a stream, separate from the Single each call returns.
     */
    fun observeFailures(): Observable<IdentityResult.Failure<T>>
}
