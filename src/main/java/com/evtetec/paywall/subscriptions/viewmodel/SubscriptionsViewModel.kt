/*
 * Wires the action, result, view-state and side-effect factories into the shared MVI view model
 * base, along with an initial state and an intent filter.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.mvi.AndroidMviActionViewModel
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.paywall.subscriptions.view.SubscriptionsIntent
import io.reactivex.functions.BiFunction

/**
 * The initial state has the leading flag set, an empty item list and the link toast, unlink toast
 * and error dialog all switched off.
 */
class SubscriptionsViewModel(
        actionFactory: SubscriptionsActionFactory,
        resultFactory: SubscriptionsResultFactory,
        viewStateFactory: SubscriptionsViewStateFactory,
        sideEffectFactory: SubscriptionsSideEffectFactory,
        exceptionHandler: (Throwable) -> Unit,
        breadCrumber: BreadCrumber)
    : AndroidMviActionViewModel<SubscriptionsIntent, SubscriptionsAction, SubscriptionsResult, SubscriptionsViewState>(
        actionFactory,
        resultFactory,
        viewStateFactory,
        SubscriptionsViewState(true, emptyList(), linkToast = false, unlinkToast = false, errorDialog = false),
        // A repeated Initialize intent is turned into Reinitialize
        BiFunction { _, current -> if (current == SubscriptionsIntent.Initialize) SubscriptionsIntent.Reinitialize else current },
        sideEffectFactory,
        exceptionHandler,
        breadCrumber
)
