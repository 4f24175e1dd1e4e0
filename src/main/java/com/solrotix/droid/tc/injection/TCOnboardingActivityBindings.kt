/*
 * Binds chain TCOnboardingActivity to OnboardingActivity, and from there to
 * OnboardingRouterHandler, AppCompatActivity and Activity. Each of those types therefore resolves
 * to the same activity instance.
 */
package com.solrotix.droid.tc.injection

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.solrotix.droid.tc.ui.onboarding.OnboardingActivity
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity
import com.solrotix.onboarding.viewmodel.OnboardingRouterHandler
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
interface TCOnboardingActivityBindings {

    @Binds
    fun providesOnboardingImplementation(tcOnboardingActivity: TCOnboardingActivity): OnboardingActivity

    @Binds
    fun providesRouter(onboardingActivityImpl: OnboardingActivity): OnboardingRouterHandler

    @Binds
    fun providesAppCompatActivity(onboardingActivityImpl: OnboardingActivity): AppCompatActivity

    @Binds
    fun providesActivity(appCompatActivity: AppCompatActivity): Activity

    /**
     * Aliases the FantasyBreadcrumber-named instance as the unqualified BreadCrumber.
     */
    @Binds
    fun providesBreadCrumber(@Named("FantasyBreadcrumber") breadCrumber: BreadCrumber): BreadCrumber
}
