/*
 * Lists the actions the onboarding screen can run; four are singletons, and a configuration change
 * carries the new Configuration.
 */
package com.solrotix.onboarding.viewmodel

import android.content.res.Configuration
import com.evtetec.mvi.MviAction

sealed class OnboardingAction : MviAction {
    object Initialize : OnboardingAction()
    object Registration : OnboardingAction()
    object Login : OnboardingAction()
    object RegisterLater : OnboardingAction()
    data class ConfigurationChanged(val configuration: Configuration) : OnboardingAction()
}
