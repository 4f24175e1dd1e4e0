/*
 * Builds the onboarding view model on AndroidMviActionViewModel from its factories, default view
 * state, exception handler and bread crumber. The action factory turns intents into actions, the
 * result factory turns actions into results, and the side effect factory turns Complete results
 * into the Complete side effect.
 */
package com.solrotix.onboarding.viewmodel

import com.evtetec.mvi.AndroidMviActionViewModel
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.solrotix.onboarding.view.OnboardingIntent
import io.reactivex.functions.BiFunction

/**
 * Because the action factory maps Reinitialize back to the Initialize action, the intent filter's
 * swap changes only which intent is seen, not the action that runs.
 */
class OnboardingViewModel(
        actionFactory: OnboardingActionFactory,
        resultFactory: OnboardingResultFactory,
        viewStateFactory: OnboardingViewStateFactory,
        sideEffectFactory: OnboardingSideEffectFactory,
        exceptionHandler: (Throwable) -> Unit,
        breadCrumber: BreadCrumber,
        defaultViewState: OnboardingViewState
) : AndroidMviActionViewModel<OnboardingIntent, OnboardingAction, OnboardingResult, OnboardingViewState>(
        actionFactory = actionFactory,
        resultFactory = resultFactory,
        viewStateFactory = viewStateFactory,
        defaultViewState = defaultViewState,
        // An incoming initialize intent is replaced by a reinitialize intent.
        intentFilter = BiFunction { _, current ->
            if (current === OnboardingIntent.Initialize) OnboardingIntent.Reinitialize else current
        },
        sideEffectFactory = sideEffectFactory,
        exceptionHandler = exceptionHandler,
        breadCrumber = breadCrumber
)
