/*
 * One-off effects emitted beside the view state; Subscribe carries the entitlement from the
 * matching result.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviSideEffect

sealed class SubscriptionsSideEffect : MviSideEffect {
    data class Subscribe(val entitlement: String) : SubscriptionsSideEffect()
    object StoreManagement: SubscriptionsSideEffect()
}
