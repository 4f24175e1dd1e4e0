package com.evtetec.mediaplayer.player.cast.injection;

import android.os.Bundle;

import com.evtetec.player.data.MediaItem2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the media item out of a Bundle. The playback-state and initial-intent factories consume
 * MediaItem2 through providers, and this factory builds one from the bundle on each get().
 */
public final class PlayableMediaContentFactory implements Factory<MediaItem2> {
    public final ChromecastMviModule module;
    public final Provider<Bundle> bundleProvider;

    public PlayableMediaContentFactory(ChromecastMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static PlayableMediaContentFactory create(ChromecastMviModule module, Provider<Bundle> bundleProvider) {
        return new PlayableMediaContentFactory(module, bundleProvider);
    }

    public static MediaItem2 providePlayableMediaContent(ChromecastMviModule module, Bundle bundle) {
        return Preconditions.checkNotNullFromProvides(module.providePlayableMediaContent(bundle));
    }

    @Override
    public MediaItem2 get() {
        return providePlayableMediaContent(module, bundleProvider.get());
    }
}
