/*
 * Turns each account-hold view intent into the matching AccountHoldAction, copying across any data
 * the intent carries. Most names match one to one, but Retry becomes ReturnFromCta and
 * LaunchLogout becomes LogOut.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviActionFactory
import com.evtetec.paywall.accounthold.view.AccountHoldIntent
import javax.inject.Inject

class AccountHoldActionFactory @Inject constructor() : MviActionFactory<AccountHoldIntent, AccountHoldAction> {
    /**
     * This when is used as an expression with no else branch, so it compiles only while every
     * AccountHoldIntent subtype is covered; adding an intent without a branch here fails the
     * build.
     */
    override fun create(intent: AccountHoldIntent): AccountHoldAction =
            when (intent) {
                is AccountHoldIntent.Initialize -> AccountHoldAction.Initialize(intent.accountHoldItem)
                is AccountHoldIntent.Reinitialize -> AccountHoldAction.Reinitialize
                is AccountHoldIntent.OpenUrl -> AccountHoldAction.OpenUrl(intent.type, intent.url)
                is AccountHoldIntent.RefreshEntitlements -> AccountHoldAction.RefreshEntitlements(
                        intent.refreshEntitlementFailedMessage, intent.refreshEntitlementErrorMessage)
                is AccountHoldIntent.Dismiss -> AccountHoldAction.Dismiss
                is AccountHoldIntent.Retry -> AccountHoldAction.ReturnFromCta
                is AccountHoldIntent.LaunchLogout -> AccountHoldAction.LogOut
            }
}
