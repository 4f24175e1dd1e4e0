/*
 * Dagger subcomponent for one onboarding MVI graph; its @Singleton bindings are shared only within
 * each built instance.
 */
package com.solrotix.onboarding.injection

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.solrotix.onboarding.view.OnboardingIntent
import com.solrotix.onboarding.viewmodel.OnboardingViewState

import dagger.Subcomponent

import javax.inject.Singleton

@Subcomponent(
    modules = [
        OnboardingFragmentModule::class,
        OnboardingMviModule::class
    ]
)
@Singleton
abstract class OnboardingDependencies : AndroidMviCycleHostDependencies<OnboardingIntent, OnboardingViewState>() {

    @Subcomponent.Builder
    interface Builder {
        /**
         * Must be called before build, since this module takes the fragment as a constructor
         * argument.
         */
        fun module(module: OnboardingFragmentModule): Builder
        fun build(): OnboardingDependencies
    }
}
