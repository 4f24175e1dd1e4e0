/*
 * Creates an OnboardingFragment whose arguments carry its configuration under
 * ARGUMENT_ONBOARDING_CONFIGURATION, the key that OnboardingViewModule reads back during
 * injection.
 */
@file:JvmName("OnboardingFragmentKt")

package com.solrotix.onboarding.fragment

import android.os.Bundle

import com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration

const val ARGUMENT_ONBOARDING_CONFIGURATION = "ARGUMENT_ONBOARDING_CONFIGURATION"

/**
 * Helper function for [OnboardingFragment]
 *
 * @param onboardingFragmentConfig [OnboardingFragmentConfiguration] to configure [OnboardingFragment]
 */
fun createOnboardingFragment(onboardingFragmentConfig: OnboardingFragmentConfiguration): OnboardingFragment {
    val fragment = OnboardingFragment()
    fragment.arguments = Bundle().apply {
        // Without this entry, the configuration lookup in OnboardingViewModule fails with an
        // IllegalStateException from checkNotNull.
        putParcelable(ARGUMENT_ONBOARDING_CONFIGURATION, onboardingFragmentConfig)
    }
    return fragment
}
