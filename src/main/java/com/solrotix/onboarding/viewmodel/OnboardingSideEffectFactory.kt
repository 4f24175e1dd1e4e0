/*
 * Yields the Complete side effect for a Complete result and null for every other result, without
 * reading either view state.
 */
package com.solrotix.onboarding.viewmodel

import com.evtetec.mvi.MviSideEffectFactory

class OnboardingSideEffectFactory :
        MviSideEffectFactory<OnboardingResult, OnboardingViewState> {

    override fun create(
            result: OnboardingResult,
            currentViewState: OnboardingViewState,
            nextViewState: OnboardingViewState
    ): OnboardingSideEffect.Complete? = when (result is OnboardingResult.Complete) {
        true -> OnboardingSideEffect.Complete
        false -> null
    }
}
