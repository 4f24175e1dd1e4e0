/*
 * Maps each reduced ScreenResult to a side effect: navigation events become ScreenEventEffect and
 * no-op results become NoEffect.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.SideEffectProducer

/**
 * Produces the [MviSideEffect] to be propagated with the associated [ScreenResult].
 */
class ScreenSideEffectFactory: SideEffectProducer<ScreenResult, ScreenViewState> {

    override fun produce(result: ScreenResult, currentViewState: ScreenViewState, nextViewState: ScreenViewState): MviSideEffect? {
        // Initialize and component-update results return null, so they produce no side effect, and
        // neither view state is consulted.
        return when (result) {
            is ScreenResult.Event -> ScreenEventEffect(event = result.event)
            is ScreenResult.NoOpResult -> NoEffect
            else -> null
        }
    }
}
