/*
 * Dagger factory for SDKExoPlaybackEngine.EngineProvider, where several player inputs meet. The
 * Application, a StreamConfigStore, a PlaybackEngineStore and a RoutedAudioDevice are fetched from
 * their providers and handed to the MVI module's provideEngineProvider. The two store inputs are
 * the types that StreamConfigStoreFactory and PlaybackEngineStoreFactory supply. The result is the
 * engine-provider input that PlayerProviderFactory takes. A null result raises
 * NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.app.Application;

import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine;
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice;
import com.fentatia.player.stream.config.StreamConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineProviderFactory implements Factory<SDKExoPlaybackEngine.EngineProvider> {
    public final DisneyMediaPlayerMviModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<StreamConfigStore> streamConfigStoreProvider;
    public final Provider<PlaybackEngineStore> playbackEngineStoreProvider;
    public final Provider<RoutedAudioDevice> routedAudioDeviceProvider;

    public EngineProviderFactory(DisneyMediaPlayerMviModule mviModule, Provider<Application> provider, Provider<StreamConfigStore> provider2, Provider<PlaybackEngineStore> provider3, Provider<RoutedAudioDevice> provider4) {
        this.module = mviModule;
        this.applicationProvider = provider;
        this.streamConfigStoreProvider = provider2;
        this.playbackEngineStoreProvider = provider3;
        this.routedAudioDeviceProvider = provider4;
    }

    public static EngineProviderFactory create(DisneyMediaPlayerMviModule module, Provider<Application> provider, Provider<StreamConfigStore> provider2, Provider<PlaybackEngineStore> provider3, Provider<RoutedAudioDevice> provider4) {
        return new EngineProviderFactory(module, provider, provider2, provider3, provider4);
    }

    /**
     * The parameter named manifestResolverFactory holds the StreamConfigStore; it is passed
     * second, in the same position the module method expects.
     */
    public static SDKExoPlaybackEngine.EngineProvider provideEngineProvider(DisneyMediaPlayerMviModule instance, Application application, StreamConfigStore manifestResolverFactory, PlaybackEngineStore playbackEngineStore, RoutedAudioDevice routedAudioDevice) {
        return Preconditions.checkNotNullFromProvides(instance.provideEngineProvider(application, manifestResolverFactory, playbackEngineStore, routedAudioDevice));
    }

    @Override
    public SDKExoPlaybackEngine.EngineProvider get() {
        // Every get() resolves all four inputs again before the module call. Whether the stores
        // are shared instances depends on how those providers are scoped.
        return provideEngineProvider(this.module, this.applicationProvider.get(), this.streamConfigStoreProvider.get(), this.playbackEngineStoreProvider.get(), this.routedAudioDeviceProvider.get());
    }
}
