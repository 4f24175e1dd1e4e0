/*
 * A Dagger subcomponent for the playlist screen, built from a MediaPlaylistModule that wraps the
 * fragment.
 */
package com.evtetec.mediaplayer.playlist.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState
import dagger.Subcomponent

@Subcomponent(modules = [MediaPlaylistModule::class])
abstract class MediaPlaylistSubcomponent :
    MviModuleBase<MediaPlaylistIntent, MediaPlaylistViewState>() {

    /**
     * setModule must be given the module before build is called.
     */
    @Subcomponent.Builder
    interface Builder {

        fun setModule(module: MediaPlaylistModule): Builder

        fun build(): MediaPlaylistSubcomponent
    }
}
