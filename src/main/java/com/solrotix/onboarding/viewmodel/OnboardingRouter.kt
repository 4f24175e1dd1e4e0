/*
 * Forwards the Complete side effect to the handler, matching by identity with the singleton, and
 * ignores every other side effect.
 */
package com.solrotix.onboarding.viewmodel

import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffect
import javax.inject.Inject

class OnboardingRouter @Inject constructor(private val handler: OnboardingRouterHandler) : MviRouter {

    override fun route(sideEffect: MviSideEffect) {
        if (sideEffect === OnboardingSideEffect.Complete) handler.completeOnboarding()
    }
}
