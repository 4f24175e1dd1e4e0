/*
 * Supplies a MediaPlaylistViewStateFactory from
 * MediaPlaylistViewModelModule.providesViewStateFactory. That method takes no inputs, so the
 * factory keeps only the module, and get() hands off to the static providesViewStateFactory.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistViewModelModule_ProvidesViewStateFactoryFactory implements Factory<MediaPlaylistViewStateFactory> {
  private final MediaPlaylistViewModelModule module;

  public MediaPlaylistViewModelModule_ProvidesViewStateFactoryFactory(
      MediaPlaylistViewModelModule module) {
    this.module = module;
  }

  @Override
  public MediaPlaylistViewStateFactory get() {
    return providesViewStateFactory(module);
  }

  public static MediaPlaylistViewModelModule_ProvidesViewStateFactoryFactory create(
      MediaPlaylistViewModelModule module) {
    return new MediaPlaylistViewModelModule_ProvidesViewStateFactoryFactory(module);
  }

  public static MediaPlaylistViewStateFactory providesViewStateFactory(
      MediaPlaylistViewModelModule instance) {
    // Every get() calls the module method again, and a null result throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesViewStateFactory());
  }
}
