/*
 * Reduces each result into the next fullscreen player view state by copying the current one, so
 * any field a branch does not set carries over. Both initialize results replace the top container
 * with the content and a fragment tag, which the side effect factory later reads as fragmentTag.
 * The playlist result replaces only the bottom container.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.CastStatusChanged
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.InitializeChromecast
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.InitializeLocalPlayback
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.InitializePlaylist
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.NoOp
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.PlayNextVideo
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResult.PlaylistEnded
import com.evtetec.mvi.MviViewStateFactory

class FullscreenPlayerViewStateFactory : MviViewStateFactory<FullscreenPlayerResult, FullscreenPlayerViewState> {

    /**
     * The when has no else branch, so it compiles only while every result subtype has a case here.
     */
    override fun create(
            currentViewState: FullscreenPlayerViewState,
            result: FullscreenPlayerResult
    ): FullscreenPlayerViewState =
            when (result) {
                is InitializeLocalPlayback -> {
                    currentViewState.copy(
                            topContainer = Container.TopContainer(
                                    result.playableMediaContent,
                                    "TAG_LOCAL_PLAYER_FRAGMENT"
                            )
                    )
                }
                is InitializeChromecast -> {
                    currentViewState.copy(
                            topContainer = Container.TopContainer(
                                    result.playableMediaContent,
                                    "TAG_CAST_FRAGMENT"
                            )
                    )
                }
                is InitializePlaylist -> {
                    currentViewState.copy(
                            bottomContainer = Container.BottomContainer(result.playlistMedia)
                    )
                }
                // CastStatusChanged and PlayNextVideo act only through the side effect factory;
                // NoOp gets no side effect there either.
                CastStatusChanged, PlayNextVideo, NoOp -> {
                    currentViewState
                }
                // Nothing in this factory sets playlistEnded back to false, so it stays true
                // through later results.
                PlaylistEnded -> {
                    currentViewState.copy(playlistEnded = true)
                }
            }
}
