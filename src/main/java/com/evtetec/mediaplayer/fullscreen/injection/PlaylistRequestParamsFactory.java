package com.evtetec.mediaplayer.fullscreen.injection;

import android.os.Bundle;

import com.evtetec.mediaplayer.data.PlaylistRequestParams;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads PlaylistRequestParams from the Bundle through the module's readPlaylistRequestParams.
 */
public final class PlaylistRequestParamsFactory implements Factory<PlaylistRequestParams> {
  public final FullscreenPlayerMviModule module;

  public final Provider<Bundle> bundleProvider;

  public PlaylistRequestParamsFactory(FullscreenPlayerMviModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PlaylistRequestParams get() {
    return readPlaylistRequestParams(module, bundleProvider.get());
  }

  public static PlaylistRequestParamsFactory create(FullscreenPlayerMviModule module,
      Provider<Bundle> bundleProvider) {
    return new PlaylistRequestParamsFactory(module, bundleProvider);
  }

  public static PlaylistRequestParams readPlaylistRequestParams(FullscreenPlayerMviModule instance,
      Bundle bundle) {
    // Returned without Preconditions.e, as in FullscreenPlayerStateFactory, so whatever the module
    // yields passes straight through.
    return instance.readPlaylistRequestParams(bundle);
  }
}
