/*
 * Registers MediaPlaylistFragment with dagger.android by mapping the fragment's class to the
 * factory of a subcomponent. That subcomponent is scoped with MediaPlaylistScope and installs
 * MediaPlaylistModule, so injecting the fragment builds one for it.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.class
)
public abstract class MediaPlaylistInjectorModule_ProvideFragment {
    private MediaPlaylistInjectorModule_ProvideFragment() {
    }

    /**
     * Dagger adds this factory to the injector-factory map under the fragment's class, and a
     * second entry with the same key fails when the graph is built.
     */
    @Binds
    @ClassKey(MediaPlaylistFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPlaylistFragmentSubcomponent.Factory factory);

    @MediaPlaylistScope
    @Subcomponent(
            modules = {MediaPlaylistModule.class}
    )
    public interface MediaPlaylistFragmentSubcomponent extends AndroidInjector<MediaPlaylistFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MediaPlaylistFragment> {
        }
    }
}
