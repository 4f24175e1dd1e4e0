package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityScope
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity
import com.solrotix.onboarding.injection.OnboardingInjectorModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module that captures the definitions and encompassed system for onboarding within the TC realm.
 */
@Module
abstract class OnboardingActivityTCInjector {

    /**
     * CourierAliasModule supplies the OnboardingCourier alias, which points at the application
     * courier.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            OnboardingInjectorModule::class,
            CourierAliasModule::class,
            TCOnboardingActivityBindings::class
        ]
    )
    abstract fun provideActivity(): TCOnboardingActivity
}
