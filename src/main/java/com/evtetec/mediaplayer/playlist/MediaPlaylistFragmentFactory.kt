/*
 * Builds a MediaPlaylistFragment whose arguments hold the playlist items and optional request
 * params under the keys that MediaPlaylistMviModule reads back.
 */
package com.evtetec.mediaplayer.playlist

import android.os.Bundle
import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule
import com.evtetec.player.data.MediaParcelable

object MediaPlaylistFragmentFactory {

    @JvmStatic
    fun newInstance(
        playlistSource: List<MediaParcelable>,
        playlistRequestParams: PlaylistRequestParams?
    ): MediaPlaylistFragment {
        return MediaPlaylistFragment().apply {
            arguments = Bundle().apply {

                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // that type.
                putParcelableArrayList(
                    MediaPlaylistMviModule.ARGUMENT_PLAYLIST_CONTENT,
                    ArrayList(playlistSource)
                )

                // A null playlistRequestParams is stored as null and read back as null.
                putParcelable(
                    MediaPlaylistMviModule.ARGUMENT_PLAYLIST_REQUEST_PARAMS,
                    playlistRequestParams
                )
            }
        }
    }
}
