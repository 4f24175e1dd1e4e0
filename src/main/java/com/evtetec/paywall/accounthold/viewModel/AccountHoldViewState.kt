/*
 * Screen data plus the latest entitlement refresh status, which stays null until a refresh result
 * arrives.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviViewState
import com.solrotix.billing.accounthold.AccountHoldItem

data class AccountHoldViewState(
    val accountHoldItem: AccountHoldItem,
    val refreshEntitlementsResult: RefreshEntitlementsResult? = null
) : MviViewState
