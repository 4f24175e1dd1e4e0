package com.evtetec.brand.errorview.viewmodel

import com.evtetec.mvi.SideEffectProducer

/**
 * Factory that produces a [MviSideEffect].
 * A [MviSideEffect] is a one time event triggered by produce()
 * */
class ErrorViewSideEffectFactory : SideEffectProducer<ErrorViewResult, ErrorViewState> {
    override fun produce(result: ErrorViewResult, currentViewState: ErrorViewState, nextViewState: ErrorViewState): NavigateBackEffect? {
        // Only Retried produces NavigateBackEffect. Dismissed and ConfigurationChanged emit no
        // one-time event, so null is returned.
        return when (result) {
            is ErrorViewResult.Retried -> NavigateBackEffect
            else -> null
        }
    }
}
