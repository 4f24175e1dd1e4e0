/*
 * Persists one boolean login flag in its own SharedPreferences file, through a store whose writes
 * return a Completable and whose reads return a Single.
 */
package com.solrotix.watchsdk.data

import android.app.Application
import com.evtetec.helper.app.SharedPreferencesStore
import io.reactivex.Completable
import io.reactivex.Single

class TveLoginPreferences(application: Application) {

    private val preferences = SharedPreferencesStore(application, SHARED_PREFERENCES_TVE_USER_LOGGED_IN)

    fun setTveUserLogin(value: Boolean): Completable = preferences.putBoolean(KEY_TVE_USER_LOGGED_IN, value)

    /**
     * Emits false when the flag has never been written, so a fresh install reads as not logged in.
     */
    fun observeTveUserLogin(): Single<Boolean> =
        preferences.getBooleanSingle(KEY_TVE_USER_LOGGED_IN, false)

    companion object {
        private const val SHARED_PREFERENCES_TVE_USER_LOGGED_IN = "sharedPreferenceAuthenticatedMedia"
        private const val KEY_TVE_USER_LOGGED_IN = "keyTveUserLogin"
    }
}
