/*
 * Supplies the playlist's MediaPlaylistItemAdapter from
 * MediaPlaylistViewModule.provideItemAdapter, which takes no inputs. get() delegates to the static
 * proxyProvideAdapter, where a null adapter throws NullPointerException.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistViewModule_ProvideAdapterFactory implements Factory<MediaPlaylistItemAdapter> {
  public final MediaPlaylistViewModule module;

  public MediaPlaylistViewModule_ProvideAdapterFactory(MediaPlaylistViewModule module) {
    this.module = module;
  }

  public static MediaPlaylistViewModule_ProvideAdapterFactory create(
      MediaPlaylistViewModule module) {
    return new MediaPlaylistViewModule_ProvideAdapterFactory(module);
  }

  public static MediaPlaylistItemAdapter proxyProvideAdapter(MediaPlaylistViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideItemAdapter());
  }

  @Override
  public MediaPlaylistItemAdapter get() {
    // No adapter is kept, so every call asks the module for one again.
    return proxyProvideAdapter(module);
  }
}
