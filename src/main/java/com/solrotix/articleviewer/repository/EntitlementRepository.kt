/*
 * Declares entitlement access: a synchronous session check, streams of entitlement sets and
 * watch-session state, an async authentication check, a setter for the entitled flag, and the
 * entitlements as one string.
 */
package com.solrotix.articleviewer.repository

import com.evtetec.telx.Event2
import com.solrotix.articleviewer.data.WatchSessionState
import io.reactivex.Observable
import io.reactivex.Single

interface EntitlementRepository {
    fun isSessionActive(): Boolean
    fun observeEntitlements(): Observable<Set<String>>
    fun watchSessionState(): Observable<WatchSessionState>
    fun isAuthenticated(): Single<Boolean>
    fun setEntitled(userEntitled: Boolean): Event2
    fun getEntitlements(): String
}
