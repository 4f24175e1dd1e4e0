/*
 * Immutable subscriptions screen state: a loading flag, the item list, and flags that show the
 * link toast, the unlink toast or the error dialog.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviViewState
import com.evtetec.paywall.subscriptions.view.SubscriptionItemModel

data class SubscriptionsViewState(
    val loading: Boolean, // Data is loading
    val data: List<SubscriptionItemModel>, // Paywall Subscription data
    val linkToast: Boolean,
    val unlinkToast: Boolean,
    val errorDialog: Boolean
) : MviViewState
