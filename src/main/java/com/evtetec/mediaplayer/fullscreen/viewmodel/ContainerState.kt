/*
 * Models the two screen regions as state: the top one holds the playing item and its fragment tag,
 * and the bottom one holds optional playlist request parameters and the playlist items.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaParcelable

sealed class ContainerState {

    data class TopContainer(
            val playbackMediaData: MediaItem2,
            val fragmentTag: String
    ) : ContainerState()

    data class BottomContainer(
            val playlistRequestParams: PlaylistRequestParams?,
            val playlistSource: List<MediaParcelable>
    ) : ContainerState()
}
