/*
 * Holds the one-time effects the account-hold screen acts on outside its view state: opening a
 * link, reporting the refresh outcome with its messages, dismissing, and logging out.
 * AccountHoldSideEffectFactory builds them from results.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.MviSideEffect

sealed class AccountHoldSideEffect : MviSideEffect {
    data class OpenUrl(val type: String, val url: String) : AccountHoldSideEffect()
    object RefreshEntitlementsSuccessful : AccountHoldSideEffect()
    data class RefreshEntitlementsFail(
        val refreshEntitlementFailedMessage: String,
        val refreshEntitlementErrorMessage: String
    ) : AccountHoldSideEffect()

    data class RefreshEntitlementsError(val refreshEntitlementErrorMessage: String) :
        AccountHoldSideEffect()

    object Dismiss : AccountHoldSideEffect()
    object LogOut : AccountHoldSideEffect()
}
