package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.dependencyinjection.ActivityScope;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjector;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides dependencies for {@link FullscreenPlayerActivity} through its subcomponent
 * {@link FullscreenPlayerActivitySubcomponent}.
 */
@dagger.Module(subcomponents = FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.class)
public abstract class FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity {
    /**
     * The private constructor keeps this abstract holder from being instantiated. Only its
     * annotations and the abstract binding are ever used.
     */
    private FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity() {}

    /**
     * This is the subcomponent, providing dependencies for the {@link FullscreenPlayerActivity}
     * at its activity scope.
     */
    @ActivityScope
    @Subcomponent(modules = {FullscreenPlayerModule.class, DisneyMediaPlayerInjectorModule.class, VodChromecastInjector.class, MediaPlaylistInjectorModule.class})
    public interface FullscreenPlayerActivitySubcomponent extends AndroidInjector<FullscreenPlayerActivity> {

        // Each FullscreenPlayerActivity injection builds a new subcomponent through this factory.
        // @ActivityScope objects from the four listed modules are shared within one activity
        // instance, never across instances.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenPlayerActivity> {}
    }

    /**
     * binds the {@link FullscreenPlayerActivitySubcomponent.Factory} to its corresponding activity,
     * {@link FullscreenPlayerActivity}, to facilitate dependency injection.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenPlayerActivitySubcomponent.Factory factory);
}
