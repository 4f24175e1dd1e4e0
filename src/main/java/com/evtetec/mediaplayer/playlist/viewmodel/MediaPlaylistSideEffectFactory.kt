/*
 * Decides which one-off event, if any, follows a playlist result.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.mvi.MviSideEffectFactory
import com.evtetec.player.data.PlayLocation

class MediaPlaylistSideEffectFactory(
    private val mediaPlayerContextBuilder: MediaPlayerContextBuilder
) : MviSideEffectFactory<MediaPlaylistResult, MediaPlaylistViewState> {

    /**
     * PlaybackComplete reads the playlist from currentViewState: [A, B] emits VideoSelected(A),
     * and an empty list emits PlaylistEnded. Any other result emits nothing.
     */
    override fun create(result: MediaPlaylistResult, currentViewState: MediaPlaylistViewState, nextViewState: MediaPlaylistViewState): MediaPlaylistSideEffect? = when (result) {
        is MediaPlaylistResult.PlaybackComplete -> currentViewState.videoPlaylist
                .firstOrNull()
                ?.let { MediaPlaylistSideEffect.VideoSelected(it) } ?: MediaPlaylistSideEffect.PlaylistEnded
        is MediaPlaylistResult.VideoSelected -> {
            // Records the play location and start type on the context builder before emitting, and
            // ignores the builder's return value.
            mediaPlayerContextBuilder
                    .playLocation(PlayLocation.Playlist)
                    .startType(StartType.MANUAL_PLAYLIST_TAP)
            MediaPlaylistSideEffect.VideoSelected(result.playableMediaContent)
        }
        else -> null
    }
}
