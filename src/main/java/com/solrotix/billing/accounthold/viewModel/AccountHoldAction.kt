/*
 * Sealed set of MVI actions for the account hold flow; payload-free steps are singleton objects,
 * while data classes carry exactly the values their handling needs.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.MviAction
import com.solrotix.billing.accounthold.AccountHoldItem

sealed class AccountHoldAction : MviAction {

    data class Initialize(val accountHoldItem: AccountHoldItem) : AccountHoldAction()

    object Reinitialize : AccountHoldAction()

    data class OpenUrl(val type: String, val url: String) : AccountHoldAction()

    /**
     * Holds both message texts so they are on hand when the refresh outcome is reported.
     */
    data class RefreshEntitlements(val refreshEntitlementFailedMessage: String, val refreshEntitlementErrorMessage: String) : AccountHoldAction()

    object Dismiss : AccountHoldAction()

    object ReturnFromCta : AccountHoldAction()

    object LogOut : AccountHoldAction()
}
