/*
 * Maps a reducer result to a one-off side effect by comparing it with the current view state.
 * PlayNext becomes a request for the next video. Terminate becomes a playhead response whose
 * bookmark is the player's position when the terminated content is the one now playing, and zero
 * otherwise. Any other result gives null.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.mvi.MviSideEffectFactory
import com.evtetec.player.data.MediaPlaybackData
import com.evtetec.player.data.UnauthenticatedPlayback

class DisneyMediaPlayerSideEffectFactory : MviSideEffectFactory<DisneyMediaPlayerResult, DisneyMediaPlayerViewState> {
    override fun create(result: DisneyMediaPlayerResult, currentViewState: DisneyMediaPlayerViewState, nextViewState: DisneyMediaPlayerViewState): DisneyMediaPlayerSideEffect? = when (result) {
        is DisneyMediaPlayerResult.PlayNext -> DisneyMediaPlayerSideEffect.RequestNextVideo
        is DisneyMediaPlayerResult.Terminate -> result.newPlayableMediaContent.let {
            val oldPlayback = it as? UnauthenticatedPlayback
            val currentPlayback = currentViewState.playableMediaContent as? UnauthenticatedPlayback
            val playheadId = oldPlayback?.mediaData?.id
            val currentPlayedToVideoId = currentPlayback?.mediaData?.id
            // Two null ids, as when neither content is an UnauthenticatedPlayback, also count as a
            // match.
            val playheadCurrentPosition = if (playheadId == currentPlayedToVideoId) {
                currentViewState.disneyMediaAdPlayer?.currentPositionMilliseconds ?: 0L
            } else {
                0L
            }
            // Example: both ids are 7 and the player is at 12000 ms, so the current playback's
            // data is copied with bookmark 12000.
            val updatedPlaybackData = currentPlayback?.mediaPlaybackData?.copy(bookmarkInMilliseconds = playheadCurrentPosition)
                    ?: MediaPlaybackData()
            // Non-unauthenticated content is returned unchanged, with no bookmark.
            DisneyMediaPlayerSideEffect.PlayHeadResponse(oldPlayback?.copy(mediaPlaybackData = updatedPlaybackData)
                    ?: result.newPlayableMediaContent)
        }
        else -> null
    }
}
