/*
 * An immutable snapshot that the subscriptions screen renders.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviViewState
import com.evtetec.paywall.paywall.subscriptions.enums.SubscriptionErrorDialog
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionItemModel

/**
 * The reducer mostly makes new states by copy, so fields a branch does not name carry over. A null
 * darkMode means no configuration change has been reduced yet.
 */
data class SubscriptionsViewState(
    val loading: Boolean,
    val data: List<SubscriptionItemModel>,
    val linkToast: Boolean,
    val unlinkToast: Boolean,
    val errorDialog: SubscriptionErrorDialog? = null,
    val darkMode: Boolean? = null
) : MviViewState
