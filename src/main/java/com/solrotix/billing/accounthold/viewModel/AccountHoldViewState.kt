/*
 * Holds the account-hold screen state: the item shown, plus the latest entitlement-refresh
 * outcome, which stays null until one is recorded.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.MviViewState
import com.solrotix.billing.accounthold.AccountHoldItem

data class AccountHoldViewState(val accountHoldItem: AccountHoldItem,
                                val refreshEntitlementsResult: RefreshEntitlementsResult? = null
                                ) : MviViewState
