/*
 * Dagger factory for the PlaybackEngineStore: get() fetches the Application and calls the MVI
 * module's providePlaybackEngineStore with it. A null result is refused with NullPointerException.
 * The store it yields is one of the inputs that EngineProviderFactory passes to
 * provideEngineProvider.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.app.Application;

import com.fentatia.player.PlaybackEngineStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackEngineStoreFactory implements Factory<PlaybackEngineStore> {
    public final DisneyMediaPlayerMviModule module;
    public final Provider<Application> applicationProvider;

    public PlaybackEngineStoreFactory(DisneyMediaPlayerMviModule mviModule, Provider<Application> provider) {
        this.module = mviModule;
        this.applicationProvider = provider;
    }

    public static PlaybackEngineStoreFactory create(DisneyMediaPlayerMviModule module, Provider<Application> provider) {
        return new PlaybackEngineStoreFactory(module, provider);
    }

    public static PlaybackEngineStore providePlaybackEngineStore(DisneyMediaPlayerMviModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providePlaybackEngineStore(application));
    }

    @Override
    public PlaybackEngineStore get() {
        // The Application is fetched on every call; this class keeps no store between calls.
        return providePlaybackEngineStore(this.module, this.applicationProvider.get());
    }
}
