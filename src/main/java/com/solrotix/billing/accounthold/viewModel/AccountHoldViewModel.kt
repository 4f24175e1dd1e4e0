/*
 * Wires the account-hold action, result, view-state and side-effect factories into the shared MVI
 * view model. It starts from a view state holding a default AccountHoldItem and passes on the
 * exception handler and breadcrumb logger.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.AndroidMviActionViewModel
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.solrotix.billing.accounthold.AccountHoldItem
import com.solrotix.billing.accounthold.view.AccountHoldIntent
import io.reactivex.functions.BiFunction

class AccountHoldViewModel(
    actionFactory: AccountHoldActionFactory,
    resultFactory: AccountHoldResultFactory,
    viewStateFactory: AccountHoldViewStateFactory,
    sideEffectFactory: AccountHoldSideEffectFactory,
    exceptionHandler: ((Throwable) -> Unit),
    breadCrumber: BreadCrumber
) : AndroidMviActionViewModel<AccountHoldIntent, AccountHoldAction, AccountHoldResult, AccountHoldViewState>(
    actionFactory,
    resultFactory,
    viewStateFactory,
    AccountHoldViewState(
        accountHoldItem = AccountHoldItem()
    ),
    // A repeated Initialize intent is turned into Reinitialize
    BiFunction<AccountHoldIntent, AccountHoldIntent, AccountHoldIntent> { _, current ->
        if (current is AccountHoldIntent.Initialize) {
            // Only the current intent is checked and the previous one is ignored. Any Initialize
            // that reaches this function becomes Reinitialize, and every other intent passes
            // through unchanged.
            AccountHoldIntent.Reinitialize
        } else {
            current
        }
    },
    sideEffectFactory,
    exceptionHandler,
    breadCrumber
) {

}
