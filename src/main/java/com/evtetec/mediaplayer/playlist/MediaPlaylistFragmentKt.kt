/*
 * Builds a MediaPlaylistFragment whose arguments Bundle carries the playlist, which the fragment
 * can read back under ARGUMENT_PLAYLIST_CONTENT.
 */
package com.evtetec.mediaplayer.playlist

import android.os.Bundle
import com.evtetec.player.data.MediaSource

const val ARGUMENT_PLAYLIST_CONTENT = "ARGUMENT_PLAYLIST_CONTENT"

fun createMediaPlaylistFragment(playlistSource: List<MediaSource>): MediaPlaylistFragment {
    val fragment = MediaPlaylistFragment()
    val fragmentArguments = Bundle()
    // The list is copied into an ArrayList because putParcelableArrayList accepts only that type.
    fragmentArguments.putParcelableArrayList(ARGUMENT_PLAYLIST_CONTENT, ArrayList(playlistSource))
    fragment.arguments = fragmentArguments
    return fragment
}
