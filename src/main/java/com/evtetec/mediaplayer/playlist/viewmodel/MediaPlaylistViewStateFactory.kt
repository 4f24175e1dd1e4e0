/*
 * Reduces each playlist result into a new view state by copying the current state with only the
 * affected fields changed. Loading is the only branch that sets the loading flag; the others
 * either clear it or return the current state unchanged.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mvi.MviViewStateFactory

class MediaPlaylistViewStateFactory : MviViewStateFactory<MediaPlaylistResult, MediaPlaylistViewState>{

    override fun create(
        currentViewState: MediaPlaylistViewState,
        result: MediaPlaylistResult
    ): MediaPlaylistViewState {
        return when (result) {
            MediaPlaylistResult.Loading -> currentViewState.copy(loading = true)
            is MediaPlaylistResult.Initialize ->
                currentViewState.copy(videoPlaylist = result.videoPlaylist, loading = false)
            // Removes the head item of the playlist; on an empty list drop(1) just returns an
            // empty list.
            MediaPlaylistResult.PlaybackComplete ->
                currentViewState.copy(videoPlaylist = currentViewState.videoPlaylist.drop(1), loading = false)
            is MediaPlaylistResult.VideoSelected ->
                currentViewState.copy(
                    videoPlaylist = currentViewState.videoPlaylist.filterNot {
                        // Matches on media id rather than whole-object equality, so every entry
                        // sharing the selected id goes, e.g. [a, b, a] with a selected leaves [b].
                        it.mediaData.id == result.playableMediaContent.mediaData.id
                    },
                    loading = false
                )
            MediaPlaylistResult.LoadingComplete -> currentViewState.copy(loading = false)
            // Reinitialize and NoOp hand back the same instance untouched.
            MediaPlaylistResult.Reinitialize -> currentViewState
            MediaPlaylistResult.NoOp -> currentViewState
        }
    }
}
