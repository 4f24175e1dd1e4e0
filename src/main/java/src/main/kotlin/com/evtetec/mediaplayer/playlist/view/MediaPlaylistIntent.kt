/*
 * Lists the intents the playlist screen accepts: initialization with optional request parameters
 * and a source list, a chosen video, and a data-free retry.
 */
package com.evtetec.mediaplayer.playlist.view

import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaParcelable

sealed class MediaPlaylistIntent : MviIntent {
    data class Initialize(val playlistRequestParams: PlaylistRequestParams?, val playlistSource: List<MediaParcelable>) : MediaPlaylistIntent()
    data class VideoSelected(val playableMediaContent: MediaItem2) : MediaPlaylistIntent()
    object Retry : MediaPlaylistIntent()
}
