/*
 * Folds each playlist result into a new view state. Loading sets the flag, initialize replaces the
 * whole state, and clear or select removes entries from the queue.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mvi.MviReducer

class PlaylistViewStateReducer() : MviReducer<MediaPlaylistResult, MediaPlaylistViewState> {
    override fun reduce(
        currentViewState: MediaPlaylistViewState,
        result: MediaPlaylistResult
    ): MediaPlaylistViewState {
        // There is no else branch, so this when must cover every MediaPlaylistResult; a new result
        // type will not compile until it gets a branch here.
        return when (result) {
            MediaPlaylistResult.Loading -> {
                currentViewState.copy(loading = true)
            }
            is MediaPlaylistResult.Initialize -> {
                // This builds a fresh state instead of copying, so loading falls back to its false
                // default.
                MediaPlaylistViewState(videoPlaylist = result.videoPlaylist)
            }
            MediaPlaylistResult.Cleared -> {
                // drop(1) removes the head, so [A, B, C] becomes [B, C]; an empty list stays
                // empty.
                currentViewState.copy(videoPlaylist = currentViewState.videoPlaylist.drop(1), loading = false)
            }
            is MediaPlaylistResult.VideoSelected -> {
                // Matching is by mediaData.id, so every entry sharing the selected id is removed;
                // selecting B from [A, B, C] leaves [A, C].
                currentViewState.copy(videoPlaylist = currentViewState.videoPlaylist.filter { it.mediaData.id != result.playableMediaContent.mediaData.id }, loading = false)
            }
            MediaPlaylistResult.Idle -> {
                currentViewState
            }
            MediaPlaylistResult.Empty -> {
                currentViewState.copy(loading = false)
            }
        }
    }
}
