package com.solrotix.billing.accounthold.view

import com.evtetec.mvi.MviIntent
import com.solrotix.billing.accounthold.AccountHoldItem

/** Intents specific to [AccountHoldView] */
sealed class AccountHoldIntent : MviIntent {
    /**
     * Account hold view initialize intent.
     */
    data class Initialize(val accountHoldItem: AccountHoldItem) : AccountHoldIntent()

    /**
     * Reinitialize Account hold view intent.
     */
    object Reinitialize : AccountHoldIntent()

    /**
     * Account Hold CTA open the url intent..
     * @param type Type of the account hold package
     * @param url CTA URL to open
     */
    data class OpenUrl(val type: String, val url: String): AccountHoldIntent()

    /**
     * Refresh Entitlements, sent when user clicks the cta refresh button
     * @param refreshEntitlementFailedMessage message shown when refresh entitlements fail
     * @param refreshEntitlementErrorMessage message shown when there is an unexpected error during the process
     */
    data class RefreshEntitlements(val refreshEntitlementFailedMessage: String, val refreshEntitlementErrorMessage: String) : AccountHoldIntent()

    /**
     * Account hold Dismiss intent, send when the user clicks to cta to dismiss the account hold
     */
    object Dismiss : AccountHoldIntent()

    /**
     * Return from the app when user clicks the cta
     */
    object ReturnFromCta : AccountHoldIntent()

    /**
     * Log out intent, sent when the user clicks the log out button. It is emitted whatever the
     * package's CTA action is, because the log out click never reads ctaAction.
     */
    object LogOut : AccountHoldIntent()
}
