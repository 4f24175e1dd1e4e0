/*
 * Turns each account-hold result into the next view state. Initialize builds a fresh state for its
 * item, so any earlier refresh status is dropped back to null. The four refresh outcomes (success,
 * fail, error, loading) replace only the refresh status through copy. Every other result returns
 * the current state unchanged.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.MviViewStateFactory
import javax.inject.Inject

class AccountHoldViewStateFactory @Inject constructor() : MviViewStateFactory<AccountHoldResult, AccountHoldViewState> {

    override fun create(currentViewState: AccountHoldViewState, result: AccountHoldResult)
            : AccountHoldViewState {
        // This when is used as an expression and has no else branch, so it must cover every
        // AccountHoldResult type, and a new result type needs its own branch here.
        return when (result) {
            is AccountHoldResult.Initialize -> AccountHoldViewState(result.accountHoldItem)
            is AccountHoldResult.Reinitialize -> currentViewState
            is AccountHoldResult.OpenUrl -> currentViewState
            is AccountHoldResult.RefreshEntitlementsSuccessful -> currentViewState.copy(refreshEntitlementsResult = RefreshEntitlementsResult.SUCCESS)
            is AccountHoldResult.RefreshEntitlementsFail -> currentViewState.copy(refreshEntitlementsResult = RefreshEntitlementsResult.FAIL)
            is AccountHoldResult.RefreshEntitlementsError -> currentViewState.copy(refreshEntitlementsResult = RefreshEntitlementsResult.ERROR)
            is AccountHoldResult.Dismiss -> currentViewState
            is AccountHoldResult.NoOp -> currentViewState
            is AccountHoldResult.Loading -> currentViewState.copy(refreshEntitlementsResult = RefreshEntitlementsResult.LOADING)
            is AccountHoldResult.LogOut -> currentViewState
        }
    }
}
