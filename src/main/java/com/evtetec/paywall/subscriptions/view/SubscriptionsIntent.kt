/*
 * User and account events sent to the subscriptions screen; only Subscribe carries data, the
 * entitlement it targets.
 */
package com.evtetec.paywall.subscriptions.view

import com.evtetec.mvi.MviIntent

sealed class SubscriptionsIntent : MviIntent {
    object Initialize : SubscriptionsIntent()
    object Reinitialize : SubscriptionsIntent()
    object AccountUnlinked : SubscriptionsIntent()
    object AccountLinked : SubscriptionsIntent()
    data class Subscribe(val entitlement: String) : SubscriptionsIntent()
    object StoreManagement : SubscriptionsIntent()
}
