/*
 * Holds the state PlayerReducer rebuilds for each action: the ad player, the media to play, play
 * state, whether playback is active, the close flag, the last error and the authenticated session.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mvi.MviViewState
import com.evtetec.player.data.MediaItem2
import com.solrotix.watchespn.sdk.AuthenticatedSessionCallback

data class DisneyMediaPlayerViewState(
    val disneyMediaAdPlayer: DisneyMediaAdPlayer?,
    val playableMediaContent: MediaItem2,
    val playerState: PlayerState,
    val active: Boolean,
    val close: Boolean = false,
    val errorMessage: String? = null,
    val authenticatedSession: AuthenticatedSessionCallback? = null
) : MviViewState
