/*
 * Declares account operations for registering, signing out, refreshing the session, fetching the
 * profile as a single result and reporting errors, plus a refresh interval in milliseconds; most
 * of them return an Event2.
 */
package com.solrotix.articleviewer.repository

import com.evtetec.telx.Event2
import com.solrotix.articleviewer.data.WatchSessionResult
import io.reactivex.Single

interface AccountRepository {
    fun registerAccount(createAccount: Boolean): Event2
    fun signOut(): Event2
    fun refreshSession(): Event2
    fun fetchUserProfile(): Single<WatchSessionResult>
    fun refreshIntervalMillis(): Long
    fun reportError(throwable: Throwable): Event2
}
