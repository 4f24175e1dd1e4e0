/*
 * Lists every outcome the subscriptions screen can reduce. ViewStateFactory folds each one into
 * the view state, and SideEffectFactory maps Subscribe, Back, OpenAccountLink and Refresh to
 * one-off effects.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import android.content.res.Configuration
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.mvi.MviResult
import com.evtetec.paywall.paywall.subscriptions.enums.SubscriptionErrorDialog
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionItemModel

sealed class SubscriptionsResult : MviResult {
    object Loading : SubscriptionsResult()
    object Refresh : SubscriptionsResult()
    object Back : SubscriptionsResult()
    /**
     * The reducer builds a whole new state from this, so any earlier error dialog or dark mode
     * value is dropped.
     */
    data class Initialized(val data: List<SubscriptionItemModel>) : SubscriptionsResult()
    data class Subscribe(val commerceContainer: CommerceContainer) : SubscriptionsResult()
    data class OpenAccountLink(val navMethod: String) : SubscriptionsResult()
    object UnlinkToast : SubscriptionsResult()
    object LinkToast : SubscriptionsResult()
    /**
     * Shows this dialog and stops loading; a later Dismiss result clears it again.
     */
    data class Error(val dialog: SubscriptionErrorDialog) : SubscriptionsResult()
    object Dismiss : SubscriptionsResult()
    object Reset : SubscriptionsResult()
    /**
     * The reducer reads only the dark mode flag from this configuration.
     */
    data class ConfigurationChanged(val configuration: Configuration) : SubscriptionsResult()
}
