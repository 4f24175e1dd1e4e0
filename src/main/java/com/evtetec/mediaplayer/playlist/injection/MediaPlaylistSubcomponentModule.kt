package com.evtetec.mediaplayer.playlist.injection

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState
import dagger.Module
import dagger.Provides

/**
 * Dagger module responsible for building any subcomponent dependencies
 */
@Module(subcomponents = [MediaPlaylistDependencies::class])
class MediaPlaylistSubcomponentModule {
    /**
     * @param builder a dependencies builder
     * @param fragment the [MediaPlaylistFragment] the dependencies are attached to
     * @return a [MediaPlaylistDependencies] instance attached to the provided fragment
     */
    @MediaPlaylistScope
    @Provides
    fun subcomponent(
        builder: MediaPlaylistDependencies.Builder,
        fragment: MediaPlaylistFragment
    ): AndroidMviCycleHostDependencies<MediaPlaylistIntent, MediaPlaylistViewState> =
        builder.module(MediaPlaylistFragmentModule(fragment)).build()
}
