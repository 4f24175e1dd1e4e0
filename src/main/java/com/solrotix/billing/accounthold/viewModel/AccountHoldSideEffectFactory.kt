/*
 * Maps each account-hold result to at most one side effect and copies the URL and message fields
 * across. Results with no counterpart, such as Loading, Initialize, Reinitialize and NoOp, fall to
 * the else branch and give null, so only the view state reflects them.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectFactory

class AccountHoldSideEffectFactory : MviSideEffectFactory<AccountHoldResult, AccountHoldViewState> {
    override fun create(
        result: AccountHoldResult,
        currentViewState: AccountHoldViewState,
        nextViewState: AccountHoldViewState
    ): MviSideEffect? {
        // Only the result is inspected and both view states are ignored, so a given result always
        // yields the same effect whatever the screen shows.
        return when (result) {
            is AccountHoldResult.OpenUrl -> {
                AccountHoldSideEffect.OpenUrl(result.type, result.url)
            }
            is AccountHoldResult.RefreshEntitlementsSuccessful -> {
                AccountHoldSideEffect.RefreshEntitlementsSuccessful
            }
            is AccountHoldResult.RefreshEntitlementsFail -> {
                AccountHoldSideEffect.RefreshEntitlementsFail(result.refreshEntitlementFailedMessage, result.refreshEntitlementErrorMessage)
            }
            is AccountHoldResult.RefreshEntitlementsError -> {
                AccountHoldSideEffect.RefreshEntitlementsError(result.refreshEntitlementErrorMessage)
            }
            is AccountHoldResult.Dismiss -> {
                AccountHoldSideEffect.Dismiss
            }
            is AccountHoldResult.LogOut -> {
                AccountHoldSideEffect.LogOut
            }
            else -> {
                null
            }
        }
    }
}
