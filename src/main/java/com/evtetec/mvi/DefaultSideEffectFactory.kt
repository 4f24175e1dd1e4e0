/*
 * Factory that never produces a side effect: create returns null for every result.
 */
package com.evtetec.mvi

class DefaultSideEffectFactory<R : MviResult, S : MviViewState> : MviSideEffectFactory<R, S> {
    override fun create(result: R, currentViewState: S, nextViewState: S): MviSideEffect? {
        // no op
        return null
    }
}
