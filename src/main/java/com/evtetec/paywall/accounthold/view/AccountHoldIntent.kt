/*
 * Sealed set of user intents for the account-hold screen. AccountHoldResultFactory.process turns
 * each one into an Observable of AccountHoldState: Reinitialize produces nothing, and Dismiss and
 * Retry both end as Completed.
 */
package com.evtetec.paywall.accounthold.view

import com.evtetec.mvi.MviIntent
import com.solrotix.billing.accounthold.AccountHoldItem

sealed class AccountHoldIntent : MviIntent {
    data class Initialize(val accountHoldItem: AccountHoldItem) : AccountHoldIntent()
    object Reinitialize : AccountHoldIntent()
    data class OpenUrl(val type: String, val url: String) : AccountHoldIntent()
    data class RefreshEntitlements(val refreshEntitlementFailedMessage: String, val refreshEntitlementErrorMessage: String) : AccountHoldIntent()
    object Dismiss : AccountHoldIntent()
    object Retry : AccountHoldIntent()
    object LaunchLogout : AccountHoldIntent()
}
