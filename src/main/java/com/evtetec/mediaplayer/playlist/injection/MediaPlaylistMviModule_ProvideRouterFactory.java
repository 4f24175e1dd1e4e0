/*
 * Exposes a MediaPlaylistRouter as the more general MviRouter type. get() obtains the concrete
 * router from its provider and passes it to MediaPlaylistMviModule.provideRouter, then returns
 * that method's result.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.fullscreen.router.MediaPlaylistRouter;
import com.evtetec.mvi.MviRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlaylistMviModule_ProvideRouterFactory implements Factory<MviRouter> {
  private final MediaPlaylistMviModule module;

  private final Provider<MediaPlaylistRouter> routerProvider;

  public MediaPlaylistMviModule_ProvideRouterFactory(MediaPlaylistMviModule module,
      Provider<MediaPlaylistRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviRouter get() {
    // Code that depends on MviRouter receives whatever provideRouter returns for the current
    // router, so the concrete type stays hidden behind MviRouter.
    return provideRouter(module, routerProvider.get());
  }

  public static MediaPlaylistMviModule_ProvideRouterFactory create(MediaPlaylistMviModule module,
      Provider<MediaPlaylistRouter> routerProvider) {
    return new MediaPlaylistMviModule_ProvideRouterFactory(module, routerProvider);
  }

  public static MviRouter provideRouter(MediaPlaylistMviModule instance,
      MediaPlaylistRouter router) {
    // A null result from provideRouter raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
