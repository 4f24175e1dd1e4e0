/*
 * Provides the playlist's MediaPlaylistItemAdapter through MediaPlaylistViewModule, whose module
 * is its only input. get() hands off to the static provideMediaPlaylistAdapter.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory implements Factory<MediaPlaylistItemAdapter> {
  private final MediaPlaylistViewModule module;

  public MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory(MediaPlaylistViewModule module) {
    this.module = module;
  }

  @Override
  public MediaPlaylistItemAdapter get() {
    return provideMediaPlaylistAdapter(module);
  }

  public static MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory create(
      MediaPlaylistViewModule module) {
    return new MediaPlaylistViewModule_ProvideMediaPlaylistAdapterFactory(module);
  }

  public static MediaPlaylistItemAdapter provideMediaPlaylistAdapter(
      MediaPlaylistViewModule instance) {
    // The module method called here is provideItemAdapter, not one named like this method. Its
    // result is null-checked, so a null adapter raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideItemAdapter());
  }
}
