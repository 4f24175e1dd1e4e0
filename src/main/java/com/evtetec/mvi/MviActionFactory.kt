package com.evtetec.mvi

interface MviActionFactory<I : MviIntent, A : MviAction> {
    /**
     * Maps one intent to the action that carries it to the result factory.
     */
    fun create(intent: I): A
}
