/*
 * Declares a Dagger Android injector subcomponent for FullscreenPlayerActivity, scoped to the
 * activity. It draws its bindings from four modules: the fullscreen player, local media player,
 * Chromecast and playlist modules.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjector
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FullscreenPlayerActivityInjectorModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            FullscreenPlayerModule::class,
            DisneyMediaPlayerInjectorModule::class,
            VodChromecastInjector::class,
            MediaPlaylistInjectorModule::class
        ]
    )
    /**
     * Dagger generates the subcomponent from this abstract declaration. Bindings from the four
     * listed modules are therefore visible only inside that activity's graph.
     */
    abstract fun provideFullscreenPlayerActivity(): FullscreenPlayerActivity
}
