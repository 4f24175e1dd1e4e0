/*
 * Folds error-view results into state. Only a configuration change alters it, by recomputing
 * darkMode from the new configuration.
 */
package com.evtetec.brand.errorview.viewmodel

import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.mvi.MviReducer

class ErrorViewReducer : MviReducer<ErrorViewResult, ErrorViewState> {
    /**
     * Dismissed and Retried return the current state unchanged. The navigation for Retried comes
     * from the side-effect factory instead.
     */
    override fun reduce(currentViewState: ErrorViewState, result: ErrorViewResult) =
            when (result) {
                is ErrorViewResult.Dismissed -> currentViewState
                is ErrorViewResult.Retried -> currentViewState
                is ErrorViewResult.ConfigurationChanged ->
                    currentViewState.copy(darkMode = result.configuration.isDarkModeEnabled())
            }
}
