/*
 * Maps each result, together with the view states before and after reduction, to at most one side
 * effect, and only while a top container exists.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mvi.SideEffectProducer

class FullscreenSideEffectFactory : SideEffectProducer<FullscreenPlayerResult, FullscreenPlayerViewState> {

    override fun produce(
            result: FullscreenPlayerResult,
            currentViewState: FullscreenPlayerViewState,
            nextViewState: FullscreenPlayerViewState
    ): FullscreenSideEffect? {
        // With no current top container, every result yields null, Dismissed included.
        val topContainer = currentViewState.topContainer ?: return null

        return when {
            // A cast state change asks for the play head of the item currently on top.
            result == FullscreenPlayerResult.CastConnected -> FullscreenSideEffect.RequestPlayHead(
                    topContainer.playbackMediaData, topContainer.fragmentTag)
            result == FullscreenPlayerResult.Dismissed -> FullscreenSideEffect.IdleSideEffect
            result is FullscreenPlayerResult.InitializeLocalPlayback -> {
                // Starts video only when reduction changed the top item; for example, a repeated
                // InitializeLocalPlayback for the same item yields null. If the next state has no
                // top container, the tag falls back to the current one.
                if (topContainer.playbackMediaData != nextViewState.topContainer?.playbackMediaData) {
                    FullscreenSideEffect.StartVideo(
                            result.playableMediaContent,
                            (nextViewState.topContainer ?: topContainer).fragmentTag)
                } else {
                    null
                }
            }
            else -> null
        }
    }
}
