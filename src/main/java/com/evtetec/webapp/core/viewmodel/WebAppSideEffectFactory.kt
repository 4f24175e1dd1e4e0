/*
 * Turns each WebAppResult into at most one side effect, or null when none is needed. Most results
 * map directly to a fixed effect. Page load errors also depend on nextViewState and on whether the
 * web app sends a ready command, so the showErrorDialog flag set by WebAppViewStateFactory decides
 * whether WebAppSideEffectHandler hides the loading or reports a native error.
 */
package com.evtetec.webapp.core.viewmodel

import com.evtetec.mvi.SideEffectProducer
import com.evtetec.webapp.service.api.config.model.WebApp

class WebAppSideEffectFactory(private val webApp: WebApp) : SideEffectProducer<WebAppResult, WebAppViewState> {

    override fun produce(
        result: WebAppResult,
        currentViewState: WebAppViewState,
        nextViewState: WebAppViewState,
    ): WebAppSideEffect? {

        return when {
            result == WebAppResult.KeptAlive -> {
                WebAppSideEffect.CloseWebApp
            }

            result == WebAppResult.WebAppClosed -> {
                WebAppSideEffect.RemoveWebApp
            }

            result is WebAppResult.PageLoadError -> {
                createErrorSideEffect(result, nextViewState)
            }

            result is WebAppResult.StartSystemBrowser -> {
                WebAppSideEffect.StartSystemBrowser(result.url)
            }

            result == WebAppResult.Resume -> {
                WebAppSideEffect.FinishActivity
            }

            result == WebAppResult.Dismissed -> {
                WebAppSideEffect.HideLoading
            }

            else -> null
        }
    }

    /**
     * Order matters: an error dialog in the next state wins and only hides the loading. Otherwise
     * a loading page, or an app without a ready command, gets the native error. With loading false
     * and sendsReadyCommand true, the result is null.
     */
    private fun createErrorSideEffect(result: WebAppResult.PageLoadError, nextViewState: WebAppViewState): WebAppSideEffect? {
        return when {
            nextViewState.showErrorDialog -> {
                WebAppSideEffect.HideLoading
            }

            nextViewState.loading || webApp.sendsReadyCommand.not() -> {
                WebAppSideEffect.ShowNativeError(result.errorMessage, result.reason)
            }

            else -> null
        }
    }
}
