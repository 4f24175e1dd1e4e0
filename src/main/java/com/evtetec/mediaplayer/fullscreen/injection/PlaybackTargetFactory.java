package com.evtetec.mediaplayer.fullscreen.injection;

import android.os.Bundle;

import com.evtetec.player.data.PlaybackTarget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the PlaybackTarget from the Bundle through the module's readPlayLocation.
 */
public final class PlaybackTargetFactory implements Factory<PlaybackTarget> {
  public final FullscreenPlayerMviModule module;

  public final Provider<Bundle> bundleProvider;

  public PlaybackTargetFactory(FullscreenPlayerMviModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PlaybackTarget get() {
    // The Bundle provider is queried on every call. Each Bundle-reading factory in this package
    // fetches it on its own.
    return readPlayLocation(module, bundleProvider.get());
  }

  public static PlaybackTargetFactory create(FullscreenPlayerMviModule module,
      Provider<Bundle> bundleProvider) {
    return new PlaybackTargetFactory(module, bundleProvider);
  }

  public static PlaybackTarget readPlayLocation(FullscreenPlayerMviModule instance,
      Bundle bundle) {
    return Preconditions.checkNotNullFromProvides(instance.readPlayLocation(bundle));
  }
}
