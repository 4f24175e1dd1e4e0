/*
 * Converts a row click event into a VideoSelected intent that carries the same media item; with
 * only one event type, the when needs no else branch.
 */
package com.evtetec.mediaplayer.playlist.view

import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistEvent

internal object VideoSelectedMapper : (MediaPlaylistEvent) -> MediaPlaylistIntent.VideoSelected {
    override fun invoke(mediaPlaylistEvent: MediaPlaylistEvent) = when (mediaPlaylistEvent) {
        is MediaPlaylistEvent.VideoSelected -> MediaPlaylistIntent.VideoSelected(mediaPlaylistEvent.playableMediaContent)
        }
    }
