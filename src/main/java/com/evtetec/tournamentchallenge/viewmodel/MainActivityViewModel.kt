package com.evtetec.tournamentchallenge.viewmodel

import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.TournamentViewAction as MainActivityResult

/**
 * Manages the state for the main activity and hosted fragments.
 *
 * @param resultFactory maps incoming TournamentViewAction to MainActivityResult.
 * @param viewStateFactory reduces MainActivityResult into a new view state.
 * @param defaultViewState the initial view state.
 */

class MainActivityViewModel(
    resultFactory: MainActivityResultFactory,
    viewStateFactory: FragmentStackReducer,
    sideEffectFactory: MainActivitySideEffectFactory,
    defaultViewState: MainActivityViewState,
    exceptionHandler: ((Throwable) -> Unit),
    breadCrumber: Breadcrumber,
) : AndroidMviViewModel<TournamentViewAction, MainActivityResult, MainActivityViewState>(
    resultFactory,
    viewStateFactory,
    defaultViewState,
    sideEffectFactory,
    exceptionHandler,
    breadCrumber
)
