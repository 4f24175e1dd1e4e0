/*
 * One-off events for the account hold view, kept apart from its view state and built from results
 * by AccountHoldSideEffectFactory.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviSideEffect

sealed class AccountHoldSideEffect : MviSideEffect {
    data class OpenUrl(val type: String, val url: String) : AccountHoldSideEffect()
    object RefreshEntitlementsSuccessful : AccountHoldSideEffect()
    /**
     * Unlike RefreshEntitlementsError, this carries both a failure message and an error message.
     */
    data class RefreshEntitlementsFail(
        val refreshEntitlementFailedMessage: String,
        val refreshEntitlementErrorMessage: String
    ) : AccountHoldSideEffect()

    data class RefreshEntitlementsError(val refreshEntitlementErrorMessage: String) :
        AccountHoldSideEffect()

    object Dismiss : AccountHoldSideEffect()
    object LogOut : AccountHoldSideEffect()

}
