/*
 * Stores whether the user has finished onboarding as a boolean in a named shared-preferences
 * store, and returns the write as a Completable.
 */
package com.solrotix.onboarding.repository

import android.app.Application
import com.evtetec.helper.app.SharedPreferencesStore
import io.reactivex.Completable

class OnboardingPreferences(application: Application) {
    private val preferences = SharedPreferencesStore(application, "OnboardingSharedPreference")

    fun savePassedOnboarding(hasPassedOnboarding: Boolean): Completable {
        return preferences.putBoolean("HasPassedOnboarding", hasPassedOnboarding)
    }
}
