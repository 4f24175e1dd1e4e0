/*
 * Click events a subscription row emits: subscribe to an entitlement or open the store.
 */
package com.evtetec.paywall.subscriptions.view

sealed class SubscriptionsViewEvent {

    data class Subscribe(val entitlement: String) : SubscriptionsViewEvent()

    object Store : SubscriptionsViewEvent()
}
