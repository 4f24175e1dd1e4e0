/*
 * Dagger module that hands the given OnboardingFragment to the FragmentModule base for this
 * subcomponent.
 */
package com.solrotix.onboarding.injection

import com.evtetec.dependencyinjection.FragmentModule
import com.solrotix.onboarding.fragment.OnboardingFragment

import dagger.Module

@Module
class OnboardingFragmentModule(fragment: OnboardingFragment) : FragmentModule<OnboardingFragment>(fragment)
