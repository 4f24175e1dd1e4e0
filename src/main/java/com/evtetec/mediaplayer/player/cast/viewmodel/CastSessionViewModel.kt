/*
 * Side-effect hook for the cast screen; produce always returns null, so no cast result or state
 * change starts a side effect.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.SideEffectProducer

// region SideEffect
class CastSessionViewModel : SideEffectProducer<
        CastResult, ChromecastViewState> {

    override fun produce(
        result: CastResult,
        currentViewState: ChromecastViewState,
        nextViewState: ChromecastViewState
    ): MviSideEffect? = null
}
// endregion
