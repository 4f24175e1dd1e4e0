/*
 * Hands the subscriptions result factory, reducer and side effect factory to the shared MVI view
 * model, typed by this screen's intents, results and view state.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent

/**
 * The starting state shows loading with no items and both toasts off. The error dialog and dark
 * mode stay null until an Error or ConfigurationChanged result arrives.
 */
class SubscriptionsViewModel(
    resultFactory: SubscriptionsResultFactory,
    viewStateFactory: ViewStateFactory,
    sideEffectFactory: SideEffectFactory,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber
) : AndroidMviViewModel<
    SubscriptionsIntent,
    SubscriptionsResult,
    SubscriptionsViewState>(
    resultFactory = resultFactory,
    viewStateFactory = viewStateFactory,
    defaultViewState = SubscriptionsViewState(
        loading = true,
        data = emptyList(),
        linkToast = false,
        unlinkToast = false
    ),
    sideEffectFactory = sideEffectFactory,
    exceptionHandler = exceptionHandler,
    breadCrumber = breadCrumber
)
