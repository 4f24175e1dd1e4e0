/*
 * Turns each error-view intent into a single-item stream of results, which the reducer and the
 * side-effect factory then consume.
 */
package com.evtetec.brand.errorview.viewmodel

import com.evtetec.brand.errorview.view.ErrorViewIntent
import com.evtetec.mvi.MviIntentProcessor
import io.reactivex.Observable

class ErrorViewIntentMapper : MviIntentProcessor<ErrorViewIntent, ErrorViewResult> {

    override fun process(intent: ErrorViewIntent): Observable<ErrorViewResult> {
        // With no else branch, every intent subtype needs its own branch here. Initial yields
        // Dismissed, which leaves the state unchanged and produces no side effect.
        return when (intent) {
            is ErrorViewIntent.Initial -> Observable.just(ErrorViewResult.Dismissed)
            is ErrorViewIntent.RetryClicked -> Observable.just(ErrorViewResult.Retried)
            is ErrorViewIntent.ConfigurationChanged ->
                Observable.just(ErrorViewResult.ConfigurationChanged(intent.configuration))
        }
    }
}
