/*
 * Supplies the MviRouter binding by passing a VideoOnDemandChromecastRouter from its provider to
 * ChromecastMviModule.provideRouter. Consumers that ask for MviRouter therefore get whatever the
 * module builds from that concrete router. A null result from the module ends in a
 * NullPointerException.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.fullscreen.router.VideoOnDemandChromecastRouter;
import com.evtetec.mvi.MviRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastMviModule_ProvideRouterFactory implements Factory<MviRouter> {
  private final ChromecastMviModule module;

  /**
   * Resolved on each get(); whether the same router is reused depends on that binding's scope.
   */
  private final Provider<VideoOnDemandChromecastRouter> routerProvider;

  public ChromecastMviModule_ProvideRouterFactory(ChromecastMviModule module,
      Provider<VideoOnDemandChromecastRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static ChromecastMviModule_ProvideRouterFactory create(ChromecastMviModule module,
      Provider<VideoOnDemandChromecastRouter> routerProvider) {
    return new ChromecastMviModule_ProvideRouterFactory(module, routerProvider);
  }

  /**
   * Static, so a component can call the module method directly with an already resolved router.
   */
  public static MviRouter provideRouter(ChromecastMviModule instance,
      VideoOnDemandChromecastRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
