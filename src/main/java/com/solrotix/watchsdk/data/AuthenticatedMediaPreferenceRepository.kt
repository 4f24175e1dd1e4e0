/*
 * Remembers across sessions whether the user passed the provider login, stored as one Boolean flag
 * in its own preference store and exposed through Rx Single and Completable.
 */
package com.solrotix.watchsdk.data

import android.app.Application

import com.evtetec.helper.app.PreferenceRepository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Constants used for storing values from Authenticated Media.
 */
private const val SHARED_PREFERENCES_AUTHENTICATED_MEDIA = "sharedPreferenceAuthenticatedMedia"
private const val SHARED_PREFERENCES_KEY_TVE_USER_LOGIN = "keyTveUserLogin"

class AuthenticatedMediaPreferenceRepository(application: Application) {
    private val preferenceRepository = PreferenceRepository(application, SHARED_PREFERENCES_AUTHENTICATED_MEDIA)

    /**
     * Passes false as the fallback for a flag that was never written.
     */
    fun providerLoggedInLastSession(): Single<Boolean> = preferenceRepository.read(SHARED_PREFERENCES_KEY_TVE_USER_LOGIN, false)

    /**
     * Writes the same key that providerLoggedInLastSession reads.
     */
    fun hasPassedProviderLogin(value: Boolean): Completable = preferenceRepository.write(SHARED_PREFERENCES_KEY_TVE_USER_LOGIN, value)
}
