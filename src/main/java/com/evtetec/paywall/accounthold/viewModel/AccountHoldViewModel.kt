/*
 * Wires the account hold factories into a generic MVI view model, where intents become actions and
 * then results, and those results feed both the view state and the side effects. It starts from an
 * empty AccountHoldItem and passes exceptions and breadcrumbs to the injected handlers.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.AndroidMviActionViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.paywall.accounthold.view.AccountHoldIntent
import com.solrotix.billing.accounthold.AccountHoldItem
import io.reactivex.functions.BiFunction

/**
 * The intent filter ignores previousIntent and turns any Initialize it receives into Reinitialize.
 * The Reinitialize result leaves the current view state unchanged.
 */
class AccountHoldViewModel(
    actionFactory: AccountHoldActionFactory,
    resultFactory: AccountHoldResultFactory,
    viewStateFactory: AccountHoldViewStateFactory,
    sideEffectFactory: AccountHoldSideEffectFactory,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber
) : AndroidMviActionViewModel<AccountHoldIntent, AccountHoldAction, AccountHoldResult, AccountHoldViewState>(
    actionFactory = actionFactory,
    resultFactory = resultFactory,
    viewStateFactory = viewStateFactory,
    defaultViewState = AccountHoldViewState(
        accountHoldItem = AccountHoldItem()
    ),
    intentFilter = BiFunction { previousIntent, currentIntent ->
        when (currentIntent) {
            is AccountHoldIntent.Initialize -> AccountHoldIntent.Reinitialize
            else -> currentIntent
        }
    },
    sideEffectFactory = sideEffectFactory,
    exceptionHandler = exceptionHandler,
    breadCrumber = breadCrumber
)
