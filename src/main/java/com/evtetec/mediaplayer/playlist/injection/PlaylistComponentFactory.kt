/*
 * Builds the playlist subcomponent by giving the supplied builder a MediaPlaylistModule made from
 * the fragment, then calling build.
 */
package com.evtetec.mediaplayer.playlist.injection

import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment

internal class PlaylistComponentFactory {
    fun buildComponent(builder: MediaPlaylistSubcomponent.Builder, fragment: MediaPlaylistFragment): MediaPlaylistSubcomponent =
            builder
                    .setModule(MediaPlaylistModule(fragment))
                    .build()
}
