/*
 * Emits a side effect only for Subscribe and StoreManagement results, copying the entitlement;
 * every other result yields null, meaning no effect. Neither view state argument is used in
 * choosing.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviSideEffectFactory

class SubscriptionsSideEffectFactory : MviSideEffectFactory<SubscriptionsResult, SubscriptionsViewState> {
    override fun create(result: SubscriptionsResult, currentViewState: SubscriptionsViewState, nextViewState: SubscriptionsViewState): SubscriptionsSideEffect? {
        return when(result) {
            is SubscriptionsResult.Subscribe -> SubscriptionsSideEffect.Subscribe(result.entitlement)
            is SubscriptionsResult.StoreManagement -> SubscriptionsSideEffect.StoreManagement
            else -> null
        }
    }
}
