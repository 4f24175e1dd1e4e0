/*
 * Lists the results the result factory emits and the side-effect factory reads; Initialized holds
 * the mapped subscription items, while Loading, Error and the link and unlink results carry
 * nothing.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviResult
import com.evtetec.paywall.subscriptions.view.SubscriptionItemModel

sealed class SubscriptionsResult : MviResult{
    data class Initialized(val data: List<SubscriptionItemModel>) : SubscriptionsResult()
    data class Subscribe(val entitlement: String) : SubscriptionsResult()
    object Loading : SubscriptionsResult()
    object StoreManagement : SubscriptionsResult()
    object Error : SubscriptionsResult()
    object AccountUnlinked : SubscriptionsResult()
    object AccountLinked : SubscriptionsResult()
 }
