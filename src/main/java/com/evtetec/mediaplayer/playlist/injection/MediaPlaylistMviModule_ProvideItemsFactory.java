/*
 * Supplies the playlist's ArrayList of MediaParcelable by reading it from a Bundle through
 * MediaPlaylistMviModule.provideMediaPlaylistBundle. get() fetches the bundle again on each call
 * and delegates to createItems, which rejects a null list.
 */
package com.evtetec.mediaplayer.playlist.injection;

import android.os.Bundle;

import java.util.ArrayList;

import javax.inject.Provider;

import com.evtetec.player.data.MediaParcelable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistMviModule_ProvideItemsFactory implements Factory<ArrayList<MediaParcelable>> {
  public final MediaPlaylistMviModule module;

  public final Provider<Bundle> bundleProvider;

  public MediaPlaylistMviModule_ProvideItemsFactory(MediaPlaylistMviModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  public static MediaPlaylistMviModule_ProvideItemsFactory create(MediaPlaylistMviModule module,
      Provider<Bundle> bundleProvider) {
    return new MediaPlaylistMviModule_ProvideItemsFactory(module, bundleProvider);
  }

  public static ArrayList<MediaParcelable> createItems(MediaPlaylistMviModule module,
      Bundle bundle) {
    // A null list from the module throws NullPointerException here rather than failing later. An
    // empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideMediaPlaylistBundle(bundle));
  }

  @Override
  public ArrayList<MediaParcelable> get() {
    // The bundle provider is asked on every call, and no list is kept between calls.
    return createItems(module, bundleProvider.get());
  }
}
