/*
 * Side effects onboarding can emit; Complete is the only one.
 */
package com.solrotix.onboarding.viewmodel

import com.evtetec.mvi.MviSideEffect

sealed class OnboardingSideEffect : MviSideEffect {
    object Complete : OnboardingSideEffect()
}
