/*
 * Builds one OnboardingDependencies per fragment injector, passing the fragment in through
 * OnboardingFragmentModule; OnboardingScope caches the result so repeat requests share it.
 */
package com.solrotix.onboarding.injection

import com.solrotix.onboarding.fragment.OnboardingFragment

import dagger.Module
import dagger.Provides

@Module(subcomponents = [OnboardingDependencies::class])
class OnboardingModule {

    @OnboardingScope
    @Provides
    fun subcomponent(builder: OnboardingDependencies.Builder, fragment: OnboardingFragment): OnboardingDependencies =
        builder.module(OnboardingFragmentModule(fragment)).build()
}
