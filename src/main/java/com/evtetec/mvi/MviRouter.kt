package com.evtetec.mvi

/**
 * Routes a screen's side effects (navigation, dialogs); the cycle hands it each side effect once
 * through [MviSideEffectConsumer.consume].
 */
interface MviRouter : MviSideEffectConsumer {
    fun route(sideEffect: MviSideEffect)

    override fun consume(sideEffect: MviSideEffect) = route(sideEffect)
}
