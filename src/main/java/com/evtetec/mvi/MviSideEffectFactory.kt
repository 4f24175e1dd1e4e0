package com.evtetec.mvi

/**
 * The factory form of [SideEffectProducer]: create gets the result and the states before and
 * after it; returning null means no side effect.
 */
interface MviSideEffectFactory<R : MviResult, S : MviViewState> : SideEffectProducer<R, S> {
    fun create(result: R, currentViewState: S, nextViewState: S): MviSideEffect?

    override fun produce(result: R, currentViewState: S, nextViewState: S): MviSideEffect? =
        create(result, currentViewState, nextViewState)
}
