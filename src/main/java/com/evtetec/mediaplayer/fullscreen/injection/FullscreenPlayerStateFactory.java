/*
 * Supplies a MediaItem2 read from a Bundle. get takes the Bundle from bundleProvider, and
 * readPlayableMediaContent passes it to the module method of the same name.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import android.os.Bundle;

import com.evtetec.player.data.MediaItem2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenPlayerStateFactory implements Factory<MediaItem2> {
  public final FullscreenPlayerMviModule module;

  public final Provider<Bundle> bundleProvider;

  public FullscreenPlayerStateFactory(FullscreenPlayerMviModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public MediaItem2 get() {
    return readPlayableMediaContent(module, bundleProvider.get());
  }

  public static FullscreenPlayerStateFactory create(FullscreenPlayerMviModule module,
      Provider<Bundle> bundleProvider) {
    return new FullscreenPlayerStateFactory(module, bundleProvider);
  }

  /**
   * No null check is applied here, unlike every other module call in this package, so a null from
   * the module reaches the caller as is.
   */
  public static MediaItem2 readPlayableMediaContent(FullscreenPlayerMviModule instance, Bundle bundle) {
    return instance.readPlayableMediaContent(bundle);
  }
}
