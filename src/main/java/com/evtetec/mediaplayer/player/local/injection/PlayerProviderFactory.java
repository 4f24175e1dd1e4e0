/*
 * Dagger factory for the media-player provider: get() fetches a DrmInfoHolder and an engine
 * provider, then asks the MVI module's provideMediaPlayerProvider to combine them. It throws
 * NullPointerException if the module returns null. By the types these factories accept, it sits at
 * the end of a chain: DeviceProfile feeds StreamConfigStore, which together with
 * PlaybackEngineStore feeds the engine provider used here.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.player.local.DrmInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProviderFactory implements Factory<DisneyMediaPlayerProvider> {
    public final DisneyMediaPlayerMviModule module;
    /**
     * Named localPlayerProvider, but it supplies the DrmInfoHolder passed first to the module
     * method.
     */
    public final Provider<DrmInfoHolder> localPlayerProvider;
    public final Provider<SDKExoPlaybackEngine.EngineProvider> engineProviderProvider;

    public PlayerProviderFactory(DisneyMediaPlayerMviModule mviModule, Provider<DrmInfoHolder> provider, Provider<SDKExoPlaybackEngine.EngineProvider> provider2) {
        this.module = mviModule;
        this.localPlayerProvider = provider;
        this.engineProviderProvider = provider2;
    }

    public static PlayerProviderFactory create(DisneyMediaPlayerMviModule module, Provider<DrmInfoHolder> provider, Provider<SDKExoPlaybackEngine.EngineProvider> provider2) {
        return new PlayerProviderFactory(module, provider, provider2);
    }

    /**
     * localPlayer is a DrmInfoHolder, the type DrmInfoHolderFactory supplies, and engineProvider is
     * the type EngineProviderFactory supplies.
     */
    public static DisneyMediaPlayerProvider provideDisneyMediaPlayerProvider(DisneyMediaPlayerMviModule instance, DrmInfoHolder localPlayer, SDKExoPlaybackEngine.EngineProvider engineProvider) {
        // Arguments go through in the order received, to the module method
        // provideMediaPlayerProvider; a null result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerProvider(localPlayer, engineProvider));
    }

    @Override
    public DisneyMediaPlayerProvider get() {
        return provideDisneyMediaPlayerProvider(this.module, this.localPlayerProvider.get(), this.engineProviderProvider.get());
    }
}
