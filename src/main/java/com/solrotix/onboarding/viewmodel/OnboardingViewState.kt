/*
 * Onboarding screen state; the dark-mode flag defaults to null, meaning no value set.
 */
package com.solrotix.onboarding.viewmodel

import com.evtetec.mvi.MviViewState

data class OnboardingViewState(val isDarkModeEnabled: Boolean? = null) : MviViewState
