/*
 * Turns each SubscriptionsResult and the current state into the next SubscriptionsViewState. The
 * when has no else branch, so it must cover every result type.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.mvi.MviViewStateFactory

class SubscriptionsViewStateFactory : MviViewStateFactory<SubscriptionsResult, SubscriptionsViewState> {

    override fun create(
        currentViewState: SubscriptionsViewState,
        result: SubscriptionsResult
    ): SubscriptionsViewState {
        return when (result) {
            is SubscriptionsResult.Loading -> {
                // Keeps the current data but clears the toast and dialog flags, so they do not
                // carry over into the new state.
                currentViewState.copy(
                    loading = true,
                    linkToast = false,
                    unlinkToast = false,
                    errorDialog = false
                )
            }
            is SubscriptionsResult.Initialized -> {
                // Built fresh rather than copied, so every flag is reset along with the new data.
                SubscriptionsViewState(
                    loading = false,
                    data = result.data,
                    linkToast = false,
                    unlinkToast = false,
                    errorDialog = false
                )
            }
            is SubscriptionsResult.Subscribe,
            is SubscriptionsResult.StoreManagement -> {
                // These results change nothing on screen, so the same instance is returned.
                currentViewState
            }
            is SubscriptionsResult.AccountLinked -> {
                // Sets only the toast flag. The other fields keep their values until a later
                // Loading or Initialized result resets them.
                currentViewState.copy(linkToast = true)
            }
            is SubscriptionsResult.AccountUnlinked -> {
                currentViewState.copy(unlinkToast = true)
            }
            SubscriptionsResult.Error -> {
                // The data is kept; loading stops and the error dialog flag is set.
                currentViewState.copy(loading = false, errorDialog = true)
            }
        }
    }
}
