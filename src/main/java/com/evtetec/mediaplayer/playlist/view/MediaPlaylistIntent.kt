package com.evtetec.mediaplayer.playlist.view

import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.MediaSource
import com.evtetec.player.data.PlayableMediaContent

/**
 * Inputs to the playlist MVI cycle. Only Initialize carries the sources; Reinitialize and
 * PlaybackComplete hold no data, so one shared instance of each is reused.
 */
sealed class MediaPlaylistIntent : MviIntent {
    /**
     * This indicates to the [MediaPlaylistView] to initialize with a list of videos to be displayed.
     */
    data class Initialize(val playlistSource: List<MediaSource>) : MediaPlaylistIntent()
    /**
     * This indicates to the [MediaPlaylistView] to initialize again.
     */
    object Reinitialize : MediaPlaylistIntent()
    /**
     * Indicates that the media playback completed.
     */
    object PlaybackComplete : MediaPlaylistIntent()
    /**
     * Indicates the action of a user clicking on the video to watch.
     */
    data class VideoSelected(val playableMediaContent: PlayableMediaContent) : MediaPlaylistIntent()

}
