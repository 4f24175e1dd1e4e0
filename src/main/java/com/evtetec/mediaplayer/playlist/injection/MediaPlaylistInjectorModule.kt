package com.evtetec.mediaplayer.playlist.injection

import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module that creates the [MediaPlaylistModule] and injects it into the
 * [MediaPlaylistFragment].
 */
@Module
interface MediaPlaylistInjectorModule {
    /**
     * Generates an Android injector for [MediaPlaylistFragment].
     */
    @MediaPlaylistScope
    @ContributesAndroidInjector(modules = [MediaPlaylistModule::class])
    fun provideFragment(): MediaPlaylistFragment
}
