/*
 * Maps each view intent to exactly one action, one to one except that Initialize and Reinitialize
 * both yield Initialize, so a repeated start reloads the subscriptions just like the first one.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviActionFactory
import com.evtetec.paywall.subscriptions.view.SubscriptionsIntent

class SubscriptionsActionFactory : MviActionFactory<SubscriptionsIntent, SubscriptionsAction> {
    override fun create(intent: SubscriptionsIntent): SubscriptionsAction = when (intent) {
        is SubscriptionsIntent.Initialize -> SubscriptionsAction.Initialize
        is SubscriptionsIntent.Reinitialize -> SubscriptionsAction.Initialize
        is SubscriptionsIntent.Subscribe -> SubscriptionsAction.Subscribe(intent.entitlement)
        is SubscriptionsIntent.StoreManagement -> SubscriptionsAction.StoreManagement
        is SubscriptionsIntent.AccountUnlinked -> SubscriptionsAction.AccountUnlinked
        is SubscriptionsIntent.AccountLinked -> SubscriptionsAction.AccountLinked
    }
}
