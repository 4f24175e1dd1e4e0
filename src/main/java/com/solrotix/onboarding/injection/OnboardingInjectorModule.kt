/*
 * Has dagger.android generate an OnboardingFragment injector, scoped to OnboardingScope and built
 * with OnboardingModule installed.
 */
package com.solrotix.onboarding.injection

import com.solrotix.onboarding.fragment.OnboardingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface OnboardingInjectorModule {

    @OnboardingScope
    @ContributesAndroidInjector(modules = [OnboardingModule::class])
    fun provideFragment(): OnboardingFragment
}
