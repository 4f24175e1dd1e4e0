/*
 * Builds the next onboarding view state from each result. Only a ConfigurationChanged result
 * updates the dark-mode flag, read from its configuration; every other result returns the current
 * state unchanged.
 */
package com.solrotix.onboarding.viewmodel

import com.evtetec.extensions.darkModeEnabled
import com.evtetec.mvi.MviViewStateFactory

import javax.inject.Inject

class OnboardingViewStateFactory @Inject constructor(): MviViewStateFactory<OnboardingResult, OnboardingViewState> {
    override fun create(currentViewState: OnboardingViewState, result: OnboardingResult): OnboardingViewState {
        return if(result is OnboardingResult.ConfigurationChanged) {
            currentViewState.copy(isDarkModeEnabled = result.configuration.darkModeEnabled)
        } else currentViewState
    }
}
