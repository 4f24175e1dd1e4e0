/*
 * Supplies an MviSideEffectConsumer for the playlist by passing a PlaylistSideEffectRouter to
 * MediaPlaylistMviModule.provideRouter. get() takes the router from routerProvider each time it
 * runs. The static proxyProvideRouter does the same step for a caller that already holds a router.
 */
package com.evtetec.mediaplayer.playlist.injection;

import javax.inject.Provider;

import com.evtetec.mediaplayer.fullscreen.router.PlaylistSideEffectRouter;
import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistMviModule_ProvideStoreFactory implements Factory<MviSideEffectConsumer> {
  public final MediaPlaylistMviModule module;

  public final Provider<PlaylistSideEffectRouter> routerProvider;

  public MediaPlaylistMviModule_ProvideStoreFactory(MediaPlaylistMviModule module,
      Provider<PlaylistSideEffectRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static MediaPlaylistMviModule_ProvideStoreFactory create(MediaPlaylistMviModule module,
      Provider<PlaylistSideEffectRouter> routerProvider) {
    return new MediaPlaylistMviModule_ProvideStoreFactory(module, routerProvider);
  }

  public static MviSideEffectConsumer proxyProvideRouter(
      MediaPlaylistMviModule module, PlaylistSideEffectRouter router) {
    // The result comes from provideRouter. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(router));
  }

  @Override
  public MviSideEffectConsumer get() {
    // No consumer is cached here, so each call asks routerProvider again and calls provideRouter
    // again.
    return proxyProvideRouter(module, routerProvider.get());
  }
}
