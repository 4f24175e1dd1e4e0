/*
 * Defines the closed set of actions the account-hold screen's view model works on, each produced
 * from a view intent by AccountHoldActionFactory. Cases with nothing to carry are singleton
 * objects, while Initialize, OpenUrl and RefreshEntitlements carry their inputs as data classes.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviAction
import com.solrotix.billing.accounthold.AccountHoldItem

sealed class AccountHoldAction : MviAction {
    data class Initialize(val accountHoldItem: AccountHoldItem) : AccountHoldAction()
    object Reinitialize : AccountHoldAction()
    data class OpenUrl(val type: String, val url: String) : AccountHoldAction()
    data class RefreshEntitlements(val refreshEntitlementFailedMessage: String, val refreshEntitlementErrorMessage: String) : AccountHoldAction()
    object Dismiss : AccountHoldAction()
    object ReturnFromCta : AccountHoldAction()
    object LogOut : AccountHoldAction()
}
