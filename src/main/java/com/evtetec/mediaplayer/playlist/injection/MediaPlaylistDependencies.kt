package com.evtetec.mediaplayer.playlist.injection

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState
import dagger.Subcomponent
import javax.inject.Singleton

/**
 * Provides access to the components of the media playlist dependency chain
 */
@Subcomponent(
    modules = [MediaPlaylistFragmentModule::class, MediaPlaylistMviModule::class]
)
/**
 * Singleton bindings here live as long as one built instance, and MediaPlaylistModule builds one
 * per injected fragment. The type arguments fix the intent and view state of this cycle.
 */
@Singleton
abstract class MediaPlaylistDependencies : AndroidMviCycleHostDependencies<MediaPlaylistIntent, MediaPlaylistViewState>() {
    /**
     * Builder for [MediaPlaylistDependencies]
     */
    @Subcomponent.Builder
    interface Builder {
        /**
         * @param module the modules to build
         * @return a builder containing the module
         */
        fun module(module: MediaPlaylistFragmentModule): MediaPlaylistDependencies.Builder

        /**
         * @return MediaPlaylistDependencies the constructed modules
         */
        fun build(): MediaPlaylistDependencies
    }
}
