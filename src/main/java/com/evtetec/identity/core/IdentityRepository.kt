package com.evtetec.identity.core

import io.reactivex.Observable
import io.reactivex.Single

/**
 * An interface for an identity provider.
 *
 * @param RequestType The type that is used for identity requests.
 * @param Profile The [IdentityProfile] that is used within the implementation.
 */
interface IdentityRepository<in RequestType, Profile : IdentityProfile> {

    /**
     * @return A stream of the state.
     */
    fun state(): Observable<IdentityState<Profile>>

    /**
     * Update the current identity state.
     */
    fun update(request: RequestType): Single<IdentityResult<Profile>>

    /**
     * Log in.
     */
    fun login(request: RequestType): Single<IdentityResult<Profile>>

    /**
     * Register.
     */
    fun register(request: RequestType): Single<IdentityResult<Profile>>

    /**
     * Log out.
     */
    fun logout(): Single<IdentityResult<Profile>>
}
