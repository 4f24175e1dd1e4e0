/*
 * Fails fast on every side effect: consume throws IllegalStateException through Kotlin's error,
 * naming the side effect.
 */
package com.evtetec.mediaplayer.fullscreen.router

import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import javax.inject.Inject

class UnexpectedSideEffectRouter @Inject constructor() : MviSideEffectConsumer
{
    override fun consume(sideEffect: MviSideEffect) {
        error("Unexpected side effect: $sideEffect.")
    }
}
