/*
 * Supplies a PlaylistViewStateReducer from MediaPlaylistViewModelModule.provideViewStateFactory,
 * which takes no inputs, so the module is the only state held. get() and the static
 * proxyProvideReducer share one path, and both reject a null reducer.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.viewmodel.PlaylistViewStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistViewModelModule_ProvideReducerFactory implements Factory<PlaylistViewStateReducer> {
  public final MediaPlaylistViewModelModule module;

  public MediaPlaylistViewModelModule_ProvideReducerFactory(MediaPlaylistViewModelModule module) {
    this.module = module;
  }

  public static MediaPlaylistViewModelModule_ProvideReducerFactory create(
      MediaPlaylistViewModelModule module) {
    return new MediaPlaylistViewModelModule_ProvideReducerFactory(module);
  }

  public static PlaylistViewStateReducer proxyProvideReducer(MediaPlaylistViewModelModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideViewStateFactory());
  }

  @Override
  public PlaylistViewStateReducer get() {
    // Each call runs the module method again, and no reducer is kept here.
    return proxyProvideReducer(module);
  }
}
