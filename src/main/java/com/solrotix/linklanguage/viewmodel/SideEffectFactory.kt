/*
 * Decides which side effect, if any, follows a result and the state change it causes.
 */
package com.solrotix.linklanguage.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.SideEffectProducer

class SideEffectFactory : SideEffectProducer<ViewResult, LinkLanguageState> {
    override fun produce(
        result: ViewResult,
        currentViewState: LinkLanguageState,
        nextViewState: LinkLanguageState,
    ): MviSideEffect? {
        // Returns null for every result and state pair, so no side effect is produced.
        return null
    }
}
