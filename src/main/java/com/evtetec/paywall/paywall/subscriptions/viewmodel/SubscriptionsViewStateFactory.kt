/*
 * Turns each subscriptions result into the next view state, starting from the current one. Most
 * results copy the current state with a few fields changed, navigation-like results return it
 * unchanged, and Initialized replaces it entirely.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.extensions.getDarkModeEnabled
import com.evtetec.mvi.MviViewStateFactory

class SubscriptionsViewStateFactory :
    MviViewStateFactory<SubscriptionsResult, SubscriptionsViewState> {
    override fun create(
        currentViewState: SubscriptionsViewState,
        result: SubscriptionsResult
    ): SubscriptionsViewState {
        // Toast flags are set true only by the link and unlink results and are cleared only by
        // Loading or Initialized, so a toast stays flagged until the next load.
        return when (result) {
            is SubscriptionsResult.Loading -> currentViewState.copy(
                loading = true,
                linkToast = false,
                unlinkToast = false,
                errorDialog = null
            )
            is SubscriptionsResult.Initialized -> SubscriptionsViewState(
                loading = false,
                data = result.data,
                linkToast = false,
                unlinkToast = false
            )
            // No action needed for viewModel to handle these
            is SubscriptionsResult.Subscribe -> currentViewState
            is SubscriptionsResult.StoreManagement -> currentViewState

            is SubscriptionsResult.AccountUnlinked -> currentViewState.copy(unlinkToast = true)
            is SubscriptionsResult.AccountLinked -> currentViewState.copy(linkToast = true)

            is SubscriptionsResult.Error -> currentViewState.copy(errorDialog = result.dialog)
            is SubscriptionsResult.ReturnFromPaywall -> currentViewState.copy(loading = false)
            is SubscriptionsResult.OpenAccountLink,
            is SubscriptionsResult.LaunchAccountHold -> currentViewState
            is SubscriptionsResult.DismissDialog -> currentViewState.copy(errorDialog = null)
            is SubscriptionsResult.ConfigurationChanged -> currentViewState.copy(
                darkMode = getDarkModeEnabled(result.configuration)
            )
        }
    }
}
