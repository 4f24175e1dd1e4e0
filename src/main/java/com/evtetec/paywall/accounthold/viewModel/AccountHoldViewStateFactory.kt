/*
 * Reduces the current view state and a result into the next state, changing only the held item and
 * the refresh status.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviViewStateFactory
import javax.inject.Inject

class AccountHoldViewStateFactory @Inject constructor(): MviViewStateFactory<AccountHoldResult, AccountHoldViewState> {

    override fun create(currentViewState: AccountHoldViewState, result: AccountHoldResult): AccountHoldViewState {
        // Initialize builds a fresh state, which also resets refreshEntitlementsResult to null.
        // Loading and the three refresh outcomes set only that status, and every other result
        // returns the current state unchanged. The when has no else, so adding a result type will
        // not compile until it gets a branch here.
        return when (result) {
            is AccountHoldResult.Initialize -> AccountHoldViewState(result.accountHoldItem)
            is AccountHoldResult.Reinitialize,
            is AccountHoldResult.OpenUrl -> currentViewState
            is AccountHoldResult.RefreshEntitlementsSuccessful -> currentViewState.copy(refreshEntitlementsResult = RefreshEntitlementsResult.SUCCESS)
            is AccountHoldResult.RefreshEntitlementsFail -> currentViewState.copy(refreshEntitlementsResult = RefreshEntitlementsResult.FAIL)
            is AccountHoldResult.RefreshEntitlementsError -> currentViewState.copy(refreshEntitlementsResult = RefreshEntitlementsResult.ERROR)
            is AccountHoldResult.Dismiss -> currentViewState
            is AccountHoldResult.Loading -> currentViewState.copy(refreshEntitlementsResult = RefreshEntitlementsResult.LOADING)
            is AccountHoldResult.NoOp -> currentViewState
            is AccountHoldResult.LogOut -> currentViewState
        }
    }
}
