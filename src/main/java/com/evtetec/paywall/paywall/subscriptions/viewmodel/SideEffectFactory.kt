/*
 * Turns a subscriptions result into at most one one-off side effect, kept apart from the view
 * state. Four result kinds map to an effect, and every other kind yields null.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.mvi.SideEffectProducer

class SideEffectFactory : SideEffectProducer<SubscriptionsResult, SubscriptionsViewState> {
    override fun produce(
        result: SubscriptionsResult,
        currentViewState: SubscriptionsViewState,
        nextViewState: SubscriptionsViewState
    ): SubscriptionsSideEffect? {
        return when (result) {
            is SubscriptionsResult.Subscribe -> {
                SubscriptionsSideEffect.Subscribe(result.commerceContainer)
            }
            is SubscriptionsResult.Back -> {
                // The Back result, not the Dismiss result, produces the Dismiss effect. The
                // Dismiss result only clears the error dialog in the reducer.
                SubscriptionsSideEffect.Dismiss
            }
            is SubscriptionsResult.OpenAccountLink -> {
                SubscriptionsSideEffect.OpenAccountLink(result.navMethod)
            }
            is SubscriptionsResult.Refresh -> {
                SubscriptionsSideEffect.ReloadPage
            }
            else -> {
                // Loading, Initialized, the two toasts, Error, Dismiss, Reset and
                // ConfigurationChanged only change state, so they emit nothing.
                null
            }
        }
    }
}
