/*
 * Maps each account hold intent one-to-one onto the action of the same name, passing payload
 * fields through unchanged.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.MviActionFactory
import com.solrotix.billing.accounthold.view.AccountHoldIntent
import javax.inject.Inject

/**
 * Needs no dependencies; the empty injected constructor lets the injector build it.
 */
class AccountHoldActionFactory @Inject constructor() : MviActionFactory<AccountHoldIntent, AccountHoldAction> {
    /**
     * The when has no else branch, so it must cover every intent subtype, and any new intent needs
     * a branch here.
     */
    override fun create(intent: AccountHoldIntent): AccountHoldAction = when (intent) {
        is AccountHoldIntent.Initialize -> AccountHoldAction.Initialize(intent.accountHoldItem)
        is AccountHoldIntent.Reinitialize -> AccountHoldAction.Reinitialize
        is AccountHoldIntent.OpenUrl -> AccountHoldAction.OpenUrl(intent.type, intent.url)
        is AccountHoldIntent.RefreshEntitlements -> AccountHoldAction.RefreshEntitlements(intent.refreshEntitlementFailedMessage, intent.refreshEntitlementErrorMessage)
        is AccountHoldIntent.Dismiss -> AccountHoldAction.Dismiss
        is AccountHoldIntent.ReturnFromCta -> AccountHoldAction.ReturnFromCta
        is AccountHoldIntent.LogOut -> AccountHoldAction.LogOut
    }
}
