/*
 * Row-level events from the playlist adapter; video selection is the only one.
 */
package com.evtetec.mediaplayer.playlist.view.pinwheel

import com.evtetec.player.data.MediaItem2

sealed class MediaPlaylistEvent {
    data class VideoSelected(val playableMediaContent: MediaItem2) : MediaPlaylistEvent()
}
