/*
 * Lists the outcomes an action can produce: initialization, finished onboarding, nothing to do,
 * and a configuration change with its new Configuration.
 */
package com.solrotix.onboarding.viewmodel

import android.content.res.Configuration
import com.evtetec.mvi.MviResult

sealed class OnboardingResult : MviResult {
    object Initialize : OnboardingResult()
    object Complete : OnboardingResult()
    object NoOp : OnboardingResult()
    data class ConfigurationChanged(val configuration: Configuration) : OnboardingResult()
}
