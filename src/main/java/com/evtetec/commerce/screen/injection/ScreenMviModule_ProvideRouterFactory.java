/*
 * Exposes a ScreenRouter as the MviSideEffectConsumer binding. get() resolves the router, and
 * ScreenMviModule.provideRouter maps it to the consumer type. A null result is rejected.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.router.ScreenRouter;
import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenMviModule_ProvideRouterFactory implements Factory<MviSideEffectConsumer> {
  private final ScreenMviModule module;

  private final Provider<ScreenRouter> routerProvider;

  public ScreenMviModule_ProvideRouterFactory(ScreenMviModule module,
      Provider<ScreenRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviSideEffectConsumer get() {
    // The router is resolved on each get() before the module is called.
    return provideRouter(module, routerProvider.get());
  }

  public static ScreenMviModule_ProvideRouterFactory create(ScreenMviModule module,
      Provider<ScreenRouter> routerProvider) {
    return new ScreenMviModule_ProvideRouterFactory(module, routerProvider);
  }

  public static MviSideEffectConsumer provideRouter(ScreenMviModule instance, ScreenRouter router) {
    // Throws NullPointerException when the module yields null, so no null consumer is supplied for
    // side effects.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
