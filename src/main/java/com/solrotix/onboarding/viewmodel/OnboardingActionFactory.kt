/*
 * Turns each onboarding intent into the action that carries it out, one to one, except that
 * Initialize and Reinitialize both become the Initialize action.
 */
package com.solrotix.onboarding.viewmodel

import com.evtetec.mvi.MviActionFactory
import com.solrotix.onboarding.view.OnboardingIntent
import javax.inject.Inject

class OnboardingActionFactory @Inject constructor() : MviActionFactory<OnboardingIntent, OnboardingAction> {

    /**
     * The when has no else branch, so an intent type added without its own branch stops this from
     * compiling.
     */
    override fun create(intent: OnboardingIntent): OnboardingAction =
            when (intent) {
                is OnboardingIntent.Initialize -> OnboardingAction.Initialize
                is OnboardingIntent.Reinitialize -> OnboardingAction.Initialize
                is OnboardingIntent.Registration -> OnboardingAction.Registration
                is OnboardingIntent.Login -> OnboardingAction.Login
                is OnboardingIntent.RegisterLater -> OnboardingAction.RegisterLater
                is OnboardingIntent.ConfigurationChanged -> OnboardingAction.ConfigurationChanged(intent.configuration)
            }
}
