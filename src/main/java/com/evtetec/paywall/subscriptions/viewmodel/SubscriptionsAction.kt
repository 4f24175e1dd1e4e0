/*
 * Defines the actions the subscriptions view model can run; only Subscribe carries data, the
 * entitlement string passed on to results.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviAction

sealed class SubscriptionsAction : MviAction {
    object Initialize : SubscriptionsAction()
    data class Subscribe(val entitlement: String) : SubscriptionsAction()
    object StoreManagement: SubscriptionsAction()
    object AccountUnlinked : SubscriptionsAction()
    object AccountLinked : SubscriptionsAction()
}
