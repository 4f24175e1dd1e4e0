package com.evtetec.mediaplayer.player.cast.injection;

import android.os.Bundle;

import com.evtetec.mediaplayer.data.PlayerControlResources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Control resources are built from whatever Bundle the provider returns at the time of each get();
 * nothing is held between calls.
 */
public final class CastPlayerControlResourcesFactory implements Factory<PlayerControlResources> {
    public final ChromecastMviModule module;
    public final Provider<Bundle> bundleProvider;

    public CastPlayerControlResourcesFactory(ChromecastMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static CastPlayerControlResourcesFactory create(ChromecastMviModule module, Provider<Bundle> bundleProvider) {
        return new CastPlayerControlResourcesFactory(module, bundleProvider);
    }

    public static PlayerControlResources providePlayerControlResources(ChromecastMviModule module, Bundle bundle) {
        return Preconditions.checkNotNullFromProvides(module.providePlayerControlResources(bundle));
    }

    @Override
    public PlayerControlResources get() {
        return providePlayerControlResources(module, bundleProvider.get());
    }
}
