/*
 * Defines the closed set of actions the playlist view model receives, one per view intent.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mvi.MviAction
import com.evtetec.player.data.MediaSource
import com.evtetec.player.data.PlayableMediaContent

sealed class MediaPlaylistAction : MviAction {
    data class Initialize(val playlistSource: List<MediaSource>) : MediaPlaylistAction()
    /**
     * These objects carry no data, so one instance serves every dispatch.
     */
    object Reinitialize : MediaPlaylistAction()
    object PlaybackComplete : MediaPlaylistAction()
    data class VideoSelected(val playableMediaContent: PlayableMediaContent) : MediaPlaylistAction()
}
