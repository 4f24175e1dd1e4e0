/*
 * Turns the fragment's argument Bundle into the media item to cast: get() resolves the Bundle, and
 * the module's providePlayableMediaContent reads the item out of it. A null item is rejected.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import android.os.Bundle;

import com.evtetec.player.data.MediaItem2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastMviModule_ProvideVodMediaDataFactory implements Factory<MediaItem2> {
  private final ChromecastMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public ChromecastMviModule_ProvideVodMediaDataFactory(ChromecastMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public MediaItem2 get() {
    // The Bundle is fetched fresh from its provider on each call, so a later change to the
    // provided arguments is seen by the next get().
    return provideVodMediaData(module, argumentsProvider.get());
  }

  public static ChromecastMviModule_ProvideVodMediaDataFactory create(ChromecastMviModule module,
      Provider<Bundle> argumentsProvider) {
    return new ChromecastMviModule_ProvideVodMediaDataFactory(module, argumentsProvider);
  }

  public static MediaItem2 provideVodMediaData(ChromecastMviModule instance,
      Bundle arguments) {
    // If the Bundle carries no playable item and the module returns null, this throws
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePlayableMediaContent(arguments));
  }
}
