/*
 * Maps playlist results to one-off effects. A clear plays the head of the current list, or closes
 * when the list is empty. A tap records a playlist-tap start type before selecting the item.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.mvi.SideEffectProducer

class PlaylistSideEffectFactory(private val mediaPlayerContextBuilder: MediaPlayerContextBuilder) :
    SideEffectProducer<MediaPlaylistResult, MediaPlaylistViewState> {

    override fun produce(
        result: MediaPlaylistResult,
        currentViewState: MediaPlaylistViewState,
        nextViewState: MediaPlaylistViewState
    ): MediaPlaylistEffect? {
        // Loading, Initialize, Idle and Empty fall to else and produce no effect.
        return when (result) {
            is MediaPlaylistResult.Cleared -> {
                // The head of currentViewState is the same item that the reducer's Cleared branch
                // drops.
                currentViewState.videoPlaylist.firstOrNull()?.let {
                    MediaPlaylistEffect.VideoSelectedEffect(it)
                } ?: MediaPlaylistEffect.Close
            }
            is MediaPlaylistResult.VideoSelected -> {
                // This mutates the shared builder, so contexts built from it later report
                // MANUAL_PLAYLIST_TAP until another start type is set.
                mediaPlayerContextBuilder.setStartType(StartType.MANUAL_PLAYLIST_TAP)
                MediaPlaylistEffect.VideoSelectedEffect(result.playableMediaContent)
            }
            else -> null
        }
    }
}
