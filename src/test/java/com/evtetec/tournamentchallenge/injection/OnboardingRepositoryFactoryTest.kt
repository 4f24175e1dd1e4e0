package com.evtetec.tournamentchallenge.injection

import android.app.Application
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingRepositoryFactoryTest {

    @Test
    fun getSuppliesTheOnboardingPreferencesForTheProvidedApplication() {
        val application: Application = RuntimeEnvironment.getApplication()

        assertNotNull(OnboardingRepositoryFactory.create(TcServiceModule(), Provider { application }).get())
    }
}
