/*
 * Never yields a side effect: create returns null for every result, whatever the current and next
 * view states are.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectFactory

class ChromecastSideEffectFactory : MviSideEffectFactory<ChromecastResult, ChromecastViewState> {
    override fun create(result: ChromecastResult, currentViewState: ChromecastViewState, nextViewState: ChromecastViewState): MviSideEffect? {
        return null
    }
}
