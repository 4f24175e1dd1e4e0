/*
 * Pairs a top container holding the media to play and its fragment tag with a bottom container
 * holding the playlist sources.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.player.data.MediaSource
import com.evtetec.player.data.PlayableMediaContent

sealed class Container {
    data class TopContainer(
        val playbackMediaData: PlayableMediaContent,
        val fragmentTag: String): Container()

    data class BottomContainer(
        val playlistSource: List<MediaSource>) : Container()
}
