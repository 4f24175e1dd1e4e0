package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mvi.MviViewState

/**
 * Immutable: the reducer builds each new state with copy, so fields a result doesn't touch carry
 * over.
 */
data class FullscreenPlayerViewState(
    val topContainer: ContainerState.TopContainer? = null,
    val bottomContainer: ContainerState.BottomContainer? = null,
    val playlistEnded: Boolean = false,
    /**
     * Screen orientation requested for the player, or null when none is requested.
     */
    val requestedOrientation: Int? = null
) : MviViewState
