/*
 * Defines the events a playlist row can emit; VideoSelected carries the content the user picked.
 */
package com.evtetec.mediaplayer.playlist.view.pinwheel

import com.evtetec.player.data.PlayableMediaContent

sealed class MediaPlaylistEvent {
    data class VideoSelected(val playableMediaContent: PlayableMediaContent) : MediaPlaylistEvent()
}
