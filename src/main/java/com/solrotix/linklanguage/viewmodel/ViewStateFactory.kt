/*
 * Reduces each ViewResult into the next LinkLanguageState.
 */
package com.solrotix.linklanguage.viewmodel

import com.evtetec.mvi.MviReducer

class ViewStateFactory : MviReducer<ViewResult, LinkLanguageState> {
    override fun reduce(
        currentViewState: LinkLanguageState,
        result: ViewResult
    ): LinkLanguageState {
        // Every result returns the current state unchanged.
        return when (result) {
            else -> currentViewState
        }
    }
}
