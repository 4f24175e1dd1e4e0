/*
 * Supplies an MviSideEffectConsumer built from a FragmentSideEffectRouter. get pulls the router
 * from routerProvider and passes it to provideRouter, which calls the module's provideRouter and
 * null-checks the result.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.router.FragmentSideEffectRouter;
import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerMviStoreFactory implements Factory<MviSideEffectConsumer> {
  public final FullscreenPlayerMviModule module;

  public final Provider<FragmentSideEffectRouter> routerProvider;

  public FullscreenPlayerMviStoreFactory(FullscreenPlayerMviModule module,
      Provider<FragmentSideEffectRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviSideEffectConsumer get() {
    return provideRouter(module, routerProvider.get());
  }

  public static FullscreenPlayerMviStoreFactory create(FullscreenPlayerMviModule module,
      Provider<FragmentSideEffectRouter> routerProvider) {
    return new FullscreenPlayerMviStoreFactory(module, routerProvider);
  }

  /**
   * The router is handed to the module as given, and FullscreenPlayerMviModule decides how the
   * consumer is made from it. A null result makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static MviSideEffectConsumer provideRouter(FullscreenPlayerMviModule instance,
      FragmentSideEffectRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
