/*
 * Supplies a MediaPlaylistActionFactory from MediaPlaylistViewModelModule.providesActionFactory.
 * Since it needs nothing but the module, get() and the static providesActionFactory just call that
 * method.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistViewModelModule_ProvidesActionFactoryFactory implements Factory<MediaPlaylistActionFactory> {
  private final MediaPlaylistViewModelModule module;

  public MediaPlaylistViewModelModule_ProvidesActionFactoryFactory(
      MediaPlaylistViewModelModule module) {
    this.module = module;
  }

  @Override
  public MediaPlaylistActionFactory get() {
    return providesActionFactory(module);
  }

  public static MediaPlaylistViewModelModule_ProvidesActionFactoryFactory create(
      MediaPlaylistViewModelModule module) {
    return new MediaPlaylistViewModelModule_ProvidesActionFactoryFactory(module);
  }

  public static MediaPlaylistActionFactory providesActionFactory(
      MediaPlaylistViewModelModule instance) {
    // A null return from the module raises NullPointerException, and each get() call invokes the
    // module method again.
    return Preconditions.checkNotNullFromProvides(instance.providesActionFactory());
  }
}
