/*
 * Contract for supplying a token once or as a stream.
 */
package com.evtetec.identity.token

import io.reactivex.Observable
import io.reactivex.Single

interface TokenProvider {
    fun getToken(): Single<String>
    fun observeToken(): Observable<String>
}
