/*
 * Folds each FullscreenPlayerResult into a new FullscreenPlayerViewState by copying the current
 * state and changing only the fields that result affects. Initialization results fill the top
 * container with content and a fragment tag, or the bottom container with playlist data, while
 * other results set or clear flags.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mvi.MviReducer

class FullscreenPlayerViewStateReducer : MviReducer<FullscreenPlayerResult, FullscreenPlayerViewState> {
    override fun reduce(
        currentViewState: FullscreenPlayerViewState,
        result: FullscreenPlayerResult
    ): FullscreenPlayerViewState {
        return when (result) {
            is FullscreenPlayerResult.InitializeChromecast -> {
                // Unlike local playback, cast setup keeps any requested orientation as it is.
                currentViewState.copy(
                    topContainer = ContainerState.TopContainer(
                        result.playableMediaContent,
                        "TAG_CAST_FRAGMENT"
                    )
                )
            }
            is FullscreenPlayerResult.InitializeLocalPlayback -> {
                currentViewState.copy(
                    topContainer = ContainerState.TopContainer(
                        result.playableMediaContent,
                        "TAG_LOCAL_PLAYER_FRAGMENT"
                    ),
                    requestedOrientation = null
                )
            }
            is FullscreenPlayerResult.InitializePlaylist -> {
                currentViewState.copy(
                    bottomContainer = ContainerState.BottomContainer(
                        result.playlistRequestParams,
                        result.playlistMedia
                    ),
                    requestedOrientation = null
                )
            }
            is FullscreenPlayerResult.RequestedOrientation -> {
                currentViewState.copy(
                    requestedOrientation = result.orientation
                )
            }
            // No branch here sets playlistEnded back to false, so it stays true once set.
            FullscreenPlayerResult.Restored -> {
                currentViewState.copy(
                    playlistEnded = true
                )
            }
            // Both results only clear the orientation request and keep the containers.
            FullscreenPlayerResult.EmptyResult,
            FullscreenPlayerResult.Dismissed -> {
                currentViewState.copy(
                    requestedOrientation = null
                )
            }
            // Returns the same state instance, so nothing changes.
            FullscreenPlayerResult.CastConnected -> {
                // No-op
                currentViewState
            }
        }
    }
}
