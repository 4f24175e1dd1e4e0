/*
 * Lists the actions the onboarding screen feeds into its MVI pipeline; only ConfigurationChanged
 * carries data, the new Android configuration.
 */
package com.solrotix.onboarding.view

import android.content.res.Configuration
import com.evtetec.mvi.MviIntent

sealed class OnboardingIntent : MviIntent {
    object Initialize : OnboardingIntent()
    object Reinitialize : OnboardingIntent()
    object Registration : OnboardingIntent()
    object Login : OnboardingIntent()
    object RegisterLater : OnboardingIntent()

    data class ConfigurationChanged(val configuration: Configuration) : OnboardingIntent()
}
