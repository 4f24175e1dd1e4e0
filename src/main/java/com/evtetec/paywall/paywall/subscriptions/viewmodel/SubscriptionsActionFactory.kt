/*
 * Turns each SubscriptionsIntent from the view into the SubscriptionsAction the view model
 * processes. The mapping is one to one, except where two intents share an action.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviActionFactory
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent

internal class SubscriptionsActionFactory: MviActionFactory<SubscriptionsIntent, SubscriptionsAction> {

    override fun create(intent: SubscriptionsIntent): SubscriptionsAction {
        // This when is an expression with no else branch, so it must cover every
        // SubscriptionsIntent subtype, and a new intent without a branch fails to compile.
        // Reinitialize and Initialize both yield Initialize, so later stages cannot tell them
        // apart. ConfigurationChanged hands its configuration on unchanged.
        return when(intent) {
            is SubscriptionsIntent.Initialize -> SubscriptionsAction.Initialize
            is SubscriptionsIntent.Reinitialize -> SubscriptionsAction.Initialize
            is SubscriptionsIntent.Subscribe -> SubscriptionsAction.Subscribe
            is SubscriptionsIntent.StoreManagement -> SubscriptionsAction.StoreManagement
            is SubscriptionsIntent.AccountUnlinked -> SubscriptionsAction.AccountUnlinked
            is SubscriptionsIntent.AccountLinked -> SubscriptionsAction.AccountLinked
            is SubscriptionsIntent.ReturnFromPaywall -> SubscriptionsAction.ReturnFromPaywall
            is SubscriptionsIntent.LaunchAccountHold -> SubscriptionsAction.LaunchAccountHold
            is SubscriptionsIntent.DismissDialog -> SubscriptionsAction.DismissDialog
            is SubscriptionsIntent.ConfigurationChanged -> SubscriptionsAction.ConfigurationChanged(intent.configuration)
        }
    }

}
