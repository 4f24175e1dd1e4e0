/*
 * Results describing playlist state: loading, the resolved items, no items, idle, cleared, and a
 * chosen item to play.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mvi.MviResult
import com.evtetec.player.data.MediaItem2

sealed class MediaPlaylistResult : MviResult {
    data class Initialize(val videoPlaylist: List<MediaItem2>) : MediaPlaylistResult()
    object Loading : MediaPlaylistResult()
    object Empty : MediaPlaylistResult()
    object Idle : MediaPlaylistResult()
    object Cleared : MediaPlaylistResult()
    data class VideoSelected(val playableMediaContent: MediaItem2) : MediaPlaylistResult()
}
