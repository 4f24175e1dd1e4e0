/*
 * Decides, for each result, whether to emit a one-off side effect alongside the state change, such
 * as starting a purchase or opening account linking.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviSideEffectFactory

internal class SubscriptionsSideEffectFactory: MviSideEffectFactory<SubscriptionsResult, SubscriptionsViewState> {

    override fun create(
        result: SubscriptionsResult,
        currentViewState: SubscriptionsViewState,
        nextViewState: SubscriptionsViewState
    ): SubscriptionsSideEffect? {

        // Only the result's type decides; both view states are ignored. Any result not matched
        // here, including new ones, falls to else and yields null, meaning no side effect.
        return when(result) {
            is SubscriptionsResult.Subscribe -> SubscriptionsSideEffect.Subscribe(result.commerceContainer)
            is SubscriptionsResult.StoreManagement -> SubscriptionsSideEffect.StoreManagement
            is SubscriptionsResult.OpenAccountLink -> SubscriptionsSideEffect.OpenAccountLink(result.navMethod)
            is SubscriptionsResult.LaunchAccountHold -> SubscriptionsSideEffect.LaunchAccountHold
            else -> null
        }
    }

}
