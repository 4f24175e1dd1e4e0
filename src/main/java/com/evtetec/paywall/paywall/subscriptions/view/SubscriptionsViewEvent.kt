/*
 * The two tap events a subscription row can emit.
 */
package com.evtetec.paywall.paywall.subscriptions.view

sealed class SubscriptionsViewEvent {
    object Subscribe : SubscriptionsViewEvent()
    object Store : SubscriptionsViewEvent()
}
