/*
 * Defines the closed set of outcomes the account-hold view model can produce, one step further
 * along than AccountHoldAction. The single RefreshEntitlements action maps to three refresh
 * outcomes here, and Loading and NoOp have no matching action.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviResult
import com.solrotix.billing.accounthold.AccountHoldItem

sealed class AccountHoldResult : MviResult {
    data class Initialize(val accountHoldItem: AccountHoldItem) : AccountHoldResult()
    object Reinitialize : AccountHoldResult()
    data class OpenUrl(val type: String, val url: String) : AccountHoldResult()
    object RefreshEntitlementsSuccessful : AccountHoldResult()
    /**
     * A failure keeps both messages, while the error case below keeps only the error message.
     */
    data class RefreshEntitlementsFail(val refreshEntitlementFailedMessage: String, val refreshEntitlementErrorMessage: String) : AccountHoldResult()
    data class RefreshEntitlementsError(val refreshEntitlementErrorMessage: String) : AccountHoldResult()
    object Dismiss : AccountHoldResult()
    object NoOp : AccountHoldResult()
    object Loading : AccountHoldResult()
    object LogOut : AccountHoldResult()
}
