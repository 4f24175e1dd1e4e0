package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.mvi.SideEffectProducer
import com.evtetec.player.data.MediaPlaybackData
import com.evtetec.player.data.UnauthenticatedPlayback

class PlayerSideEffectFactory() : SideEffectProducer<PlayerAction, DisneyMediaPlayerViewState> {
    override fun produce(
        result: PlayerAction,
        currentViewState: DisneyMediaPlayerViewState,
        nextViewState: DisneyMediaPlayerViewState
    ): PlayerEffect? {
        return when (result) {
            is PlayerAction.Terminate -> {
                // The playhead is carried over only when the requested media is the one already loaded.
                val requestedPlayback = result.newPlayableMediaContent as? UnauthenticatedPlayback
                val currentPlayBack = currentViewState.playableMediaContent as?
                UnauthenticatedPlayback

                // If neither item is an UnauthenticatedPlayback, both sides are null and this
                // counts as a match.
                val isCurrentlyPlaying =
                    requestedPlayback?.mediaData?.id == currentPlayBack?.mediaData?.id

                // The position comes from the existing player, for example a seekPosition of 42000
                // when the same id is paused at 42000 ms. It is 0 when there is no player or the
                // media differs.
                val placeholdPositionMs = if (isCurrentlyPlaying) {
                    currentViewState.disneyMediaAdPlayer?.currentPosition ?: 0L
                } else {
                    0L
                }

                // Without a current UnauthenticatedPlayback of the same media, the requested
                // playback data is used and the position is not carried over.
                val playbackData = if (currentPlayBack == null || !isCurrentlyPlaying) {
                    requestedPlayback?.mediaPlaybackData ?: MediaPlaybackData()
                } else {
                    currentPlayBack.mediaPlaybackData.copy(
                        seekPosition = placeholdPositionMs
                    )
                }

                // Requests that are not UnauthenticatedPlayback pass through unchanged.
                val mediaContent = requestedPlayback?.copy(
                    mediaPlaybackData = playbackData
                ) ?: result.newPlayableMediaContent


                // Get the current playhead position and pass in the new
                // playable content.
                PlayerEffect.PlayHeadResponse(
                    playableMediaContent = mediaContent
                )
            }
            is PlayerAction.RequestPlayHeadAction -> PlayerEffect.EmptyEffect
            else -> null // No Side Effect
        }
    }
}
