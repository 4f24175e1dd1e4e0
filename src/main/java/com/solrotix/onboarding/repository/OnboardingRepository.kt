/*
 * Persists one boolean, whether onboarding was passed, in its own preference store and exposes it
 * through RxJava: the no-argument overload reads it as a Single, and the one-argument overload
 * writes it as a Completable.
 */
package com.solrotix.onboarding.repository

import android.app.Application
import com.evtetec.helper.app.PreferenceRepository
import io.reactivex.Completable
import io.reactivex.Single

private const val SHARED_PREFERENCE_NAME_ONBOARDING = "OnboardingSharedPreference"
private const val SHARED_PREFERENCE_KEY_HAS_PASSED_ONBOARDING = "HasPassedOnboarding"

/**
 * Repository which saves and retrieves persisted data from the [PreferenceRepository]
 *
 * @param application a reference to the [Application]
 */
class OnboardingRepository(application: Application) {
    private val preferenceRepository: PreferenceRepository =
            PreferenceRepository(
                application,
                SHARED_PREFERENCE_NAME_ONBOARDING
            )

    /**
     * The read passes false as its default value for the flag.
     */
    fun hasPassedOnboarding(): Single<Boolean> =
            preferenceRepository.read(SHARED_PREFERENCE_KEY_HAS_PASSED_ONBOARDING, false)

    fun hasPassedOnboarding(value: Boolean): Completable {
        return preferenceRepository.write(SHARED_PREFERENCE_KEY_HAS_PASSED_ONBOARDING, value)
    }
}
