/*
 * Produces PlaylistRequestParams by passing the bundle provider's current value to
 * MediaPlaylistMviModule.providePlaylistRequestParams. get() delegates to the static
 * createArguments, which a caller can also use directly with a bundle it already holds.
 */
package com.evtetec.mediaplayer.playlist.injection;

import android.os.Bundle;

import javax.inject.Provider;

import com.evtetec.mediaplayer.data.PlaylistRequestParams;

import dagger.internal.Factory;

public final class MediaPlaylistMviModule_ProvideArgumentsFactory implements Factory<PlaylistRequestParams> {
  public final MediaPlaylistMviModule module;

  public final Provider<Bundle> bundleProvider;

  public MediaPlaylistMviModule_ProvideArgumentsFactory(MediaPlaylistMviModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  public static MediaPlaylistMviModule_ProvideArgumentsFactory create(MediaPlaylistMviModule module,
      Provider<Bundle> bundleProvider) {
    return new MediaPlaylistMviModule_ProvideArgumentsFactory(module, bundleProvider);
  }

  public static PlaylistRequestParams createArguments(MediaPlaylistMviModule module, Bundle bundle) {
    // Unlike its sibling factories, this method applies no null check, so whatever the module
    // returns reaches the caller, null included.
    return module.providePlaylistRequestParams(bundle);
  }

  @Override
  public PlaylistRequestParams get() {
    return createArguments(module, bundleProvider.get());
  }
}
