/*
 * Intermediate states emitted by the result factory's process. Each one is converted one-to-one
 * into an AccountHoldResult before it reaches the view. The two refresh failure states carry the
 * messages the caller supplied: Fail keeps both, Error keeps only the error text.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviResult
import com.solrotix.billing.accounthold.AccountHoldItem

sealed class AccountHoldState : MviResult {

    data class Initialize(val accountHoldItem: AccountHoldItem) : AccountHoldState()
    data class OpenUrl(val type: String, val url: String) : AccountHoldState()
    object Loading : AccountHoldState()
    object Completed : AccountHoldState()
    object Dismissed : AccountHoldState()
    object RefreshSucceeded : AccountHoldState()
    object LogoutComplete : AccountHoldState()
    data class RefreshEntitlementsFail(val refreshEntitlementFailedMessage: String, val refreshEntitlementErrorMessage: String) : AccountHoldState()
    data class RefreshEntitlementsError(val refreshEntitlementErrorMessage: String) : AccountHoldState()

}
