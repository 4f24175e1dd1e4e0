/*
 * Turns a result, with the view states before and after it, into at most one side effect. Every
 * result gives null while the current state has no top container. Otherwise a cast status change
 * requests the play head for the current content, local playback starts a video only when the
 * content changes, and PlayNextVideo asks for the next video.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.CastStatusChanged
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.InitializeLocalPlayback
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.PlayNextVideo
import com.evtetec.mvi.MviSideEffectFactory

class FullscreenPlayerSideEffectFactory :
        MviSideEffectFactory<FullscreenPlayerResult, FullscreenPlayerViewState> {

    override fun create(
            result: FullscreenPlayerResult,
            currentViewState: FullscreenPlayerViewState,
            nextViewState: FullscreenPlayerViewState
    ): FullscreenPlayerSideEffect? {
        return currentViewState.topContainer?.let { topContainer ->
            when (result) {
                CastStatusChanged -> {
                    FullscreenPlayerSideEffect.RequestPlayHead(
                            topContainer.playbackMediaData,
                            topContainer.fragmentTag
                    )
                }
                is InitializeLocalPlayback -> {
                    // Example: if the current content is A in the cast fragment, a result for A
                    // gives null even though the tag switches to the local one, while content B
                    // gives StartVideo(B, the next state's tag).
                    if (topContainer.playbackMediaData != nextViewState.topContainer?.playbackMediaData) {
                        FullscreenPlayerSideEffect.StartVideo(
                                result.playableMediaContent,
                                (nextViewState.topContainer ?: topContainer).fragmentTag
                        )
                    } else {
                        null
                    }
                }
                PlayNextVideo -> {
                    FullscreenPlayerSideEffect.RequestNextVideo
                }
                else -> null
            }
        }
    }

}
