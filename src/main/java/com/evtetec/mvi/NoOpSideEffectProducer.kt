/*
 * SideEffectProducer that ignores all of its inputs and never yields a side effect.
 */
package com.evtetec.mvi

class NoOpSideEffectProducer<R : MviResult, S : MviViewState> : SideEffectProducer<R, S> {
    override fun produce(result: R, currentViewState: S, nextViewState: S): MviSideEffect? {
        return null
    }
}
