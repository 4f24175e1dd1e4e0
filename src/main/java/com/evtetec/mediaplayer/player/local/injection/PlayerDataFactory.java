/*
 * Derives the MediaItem2 to play from an argument Bundle through the view-model module's
 * provideMediaContent, fetching the Bundle on each get(). A null MediaItem2 throws
 * NullPointerException instead of reaching consumers.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.os.Bundle;

import com.evtetec.player.data.MediaItem2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerDataFactory implements Factory<MediaItem2> {
  public final DisneyMediaPlayerViewModelModule module;

  public final Provider<Bundle> bundleProvider;

  public PlayerDataFactory(DisneyMediaPlayerViewModelModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public MediaItem2 get() {
    return proxyProvideInstance(module, bundleProvider.get());
  }

  public static PlayerDataFactory create(DisneyMediaPlayerViewModelModule module,
      Provider<Bundle> bundleProvider) {
    return new PlayerDataFactory(module, bundleProvider);
  }

  public static MediaItem2 proxyProvideInstance(DisneyMediaPlayerViewModelModule instance,
      Bundle arguments) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaContent(arguments));
  }
}
