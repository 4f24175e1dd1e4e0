/*
 * Callback the router uses to end onboarding.
 */
package com.solrotix.onboarding.viewmodel

interface OnboardingRouterHandler {
    fun completeOnboarding()
}
