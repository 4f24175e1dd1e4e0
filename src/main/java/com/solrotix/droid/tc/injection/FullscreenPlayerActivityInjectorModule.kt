/*
 * Registers the Dagger-Android injector for FullscreenPlayerActivity. It builds an activity-scoped
 * subcomponent from the fullscreen player module plus the local player, Chromecast and playlist
 * injector modules.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjector
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FullscreenPlayerActivityInjectorModule {

    /**
     * CourierAliasModule is not listed here; FullscreenPlayerModule passes the application courier
     * directly into its container dependencies.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            FullscreenPlayerModule::class,
            DisneyMediaPlayerInjectorModule::class,
            VodChromecastInjector::class,
            MediaPlaylistInjectorModule::class
        ]
    )
    abstract fun provideFullscreenPlayerActivity(): FullscreenPlayerActivity
}
