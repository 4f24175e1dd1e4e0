/*
 * Reduces each subscriptions result onto the current view state to give the next one. The when is
 * an expression over the sealed result class, so a new result kind will not compile until it is
 * handled here.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.mvi.MviReducer

class ViewStateFactory : MviReducer<SubscriptionsResult, SubscriptionsViewState> {

    override fun reduce(
        currentViewState: SubscriptionsViewState, result: SubscriptionsResult
    ): SubscriptionsViewState {
        return when (result) {
            is SubscriptionsResult.Loading -> {
                // Starting a load clears the toasts and any error dialog but keeps the old item
                // list and dark mode.
                currentViewState.copy(
                    loading = true, linkToast = false, unlinkToast = false, errorDialog = null
                )
            }
            is SubscriptionsResult.Initialized -> {
                // This builds a fresh state instead of copying, so errorDialog and darkMode fall
                // back to null. For example, a darkMode of true before this result becomes null
                // here.
                SubscriptionsViewState(
                    loading = false, data = result.data, linkToast = false, unlinkToast = false
                )
            }
            is SubscriptionsResult.OpenAccountLink,
            is SubscriptionsResult.Subscribe,
            is SubscriptionsResult.Back,
            is SubscriptionsResult.Refresh -> {
                // These results only produce side effects, so the state comes back unchanged.
                currentViewState
            }
            is SubscriptionsResult.UnlinkToast -> {
                // The toast flags are set only here and in the LinkToast branch, and only Loading
                // or Initialized set them back to false.
                currentViewState.copy(unlinkToast = true)
            }
            is SubscriptionsResult.LinkToast -> {
                currentViewState.copy(linkToast = true)
            }
            is SubscriptionsResult.Error -> {
                currentViewState.copy(loading = false, errorDialog = result.dialog)
            }
            is SubscriptionsResult.Reset -> currentViewState.copy(loading = false)
            is SubscriptionsResult.Dismiss -> currentViewState.copy(errorDialog = null)
            is SubscriptionsResult.ConfigurationChanged -> {
                // This is the only branch that sets darkMode from the device configuration.
                currentViewState.copy(darkMode = result.configuration.isDarkModeEnabled())
            }
        }
    }
}
