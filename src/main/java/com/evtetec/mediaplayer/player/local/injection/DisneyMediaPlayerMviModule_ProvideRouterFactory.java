/*
 * Exposes a DisneyMediaPlayerRouter as the general MviRouter type by passing it to the module's
 * provideRouter and returning the result. Consumers of this factory depend only on MviRouter.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.fullscreen.router.DisneyMediaPlayerRouter;
import com.evtetec.mvi.MviRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideRouterFactory implements Factory<MviRouter> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<DisneyMediaPlayerRouter> routerProvider;

  public DisneyMediaPlayerMviModule_ProvideRouterFactory(DisneyMediaPlayerMviModule module,
      Provider<DisneyMediaPlayerRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviRouter get() {
    // One lookup of the concrete router per get, then the module call.
    return provideRouter(module, routerProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideRouterFactory create(
      DisneyMediaPlayerMviModule module, Provider<DisneyMediaPlayerRouter> routerProvider) {
    return new DisneyMediaPlayerMviModule_ProvideRouterFactory(module, routerProvider);
  }

  public static MviRouter provideRouter(DisneyMediaPlayerMviModule instance,
      DisneyMediaPlayerRouter router) {
    // Whether the module returns the same router object or wraps it is up to the module. This
    // method only rejects null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
