/*
 * Wires the result factory, playlist reducer, side-effect factory, error handler and breadcrumber
 * into the shared AndroidMviViewModel base class for the playlist screen.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mvi.AndroidMviViewModel
import com.evtetec.mvi.viewmodel.Breadcrumber

/**
 * The initial MediaPlaylistViewState() argument starts the screen with an empty list and loading
 * false.
 */
class MediaPlaylistViewModel(
    resultFactory: MediaPlaylistResultFactory,
    viewStateFactory: PlaylistViewStateReducer,
    sideEffectFactory: PlaylistSideEffectFactory,
    exceptionHandler: (Throwable) -> Unit,
    breadCrumber: Breadcrumber
) : AndroidMviViewModel<MediaPlaylistIntent, MediaPlaylistResult, MediaPlaylistViewState>(resultFactory, viewStateFactory, MediaPlaylistViewState(), sideEffectFactory, exceptionHandler, breadCrumber)
