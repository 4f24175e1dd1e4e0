package com.evtetec.mvi

/**
 * Consumer of [MviSideEffect]s.
 */
interface MviSideEffectConsumer {
    /**
     * The parameter type is non-null, so it receives only actual side effects.
     */
    fun consume(sideEffect: MviSideEffect)
}
