/*
 * Receives side effects from the view model and carries them out.
 */
package com.solrotix.linklanguage.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer

internal class SideEffectHandler : MviSideEffectConsumer {
    override fun consume(sideEffect: MviSideEffect) {
        // Every side effect falls into the empty else branch and does nothing.
        return when(sideEffect) {
            else -> {
            }
        }
    }
}
