package com.evtetec.identity.token

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * An interface for a repository of authorization tokens.
 *
 */
interface TokenRepository {

    /**
     * @return A stream of tokens.
     */
    fun token(): Observable<String>

    /**
     * Refresh the access token.
     */
    fun refresh(): Single<String>

    /**
     * Clear the access token.
     */
    fun clear(): Completable
}
