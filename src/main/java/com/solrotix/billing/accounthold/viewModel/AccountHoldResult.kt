/*
 * Sealed set of MVI results for the account hold flow, mostly mirroring the actions one-to-one,
 * with the entitlement refresh split into success, fail and error outcomes plus Loading and NoOp.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.MviResult
import com.solrotix.billing.accounthold.AccountHoldItem

sealed class AccountHoldResult : MviResult {

    data class Initialize(val accountHoldItem: AccountHoldItem) : AccountHoldResult()

    object Reinitialize : AccountHoldResult()

    data class OpenUrl(val type: String, val url: String) : AccountHoldResult()

    object RefreshEntitlementsSuccessful : AccountHoldResult()

    data class RefreshEntitlementsFail(val refreshEntitlementFailedMessage: String, val refreshEntitlementErrorMessage: String) : AccountHoldResult()

    /**
     * Unlike the fail result, it keeps only the error message.
     */
    data class RefreshEntitlementsError(val refreshEntitlementErrorMessage: String) : AccountHoldResult()

    object Dismiss : AccountHoldResult()

    object NoOp : AccountHoldResult()

    object Loading : AccountHoldResult()

    object LogOut : AccountHoldResult()
}
