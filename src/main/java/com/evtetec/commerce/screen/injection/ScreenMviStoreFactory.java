/*
 * Exposes a ScreenRouter as an MviSideEffectConsumer by passing it through the module's
 * provideRouter. get() resolves the router on each call and returns whatever the module gives
 * back, after a null check.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.router.ScreenRouter;
import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenMviStoreFactory implements Factory<MviSideEffectConsumer> {
  public final ScreenMviModule module;

  public final Provider<ScreenRouter> routerProvider;

  public ScreenMviStoreFactory(ScreenMviModule module,
      Provider<ScreenRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviSideEffectConsumer get() {
    // The router provider is asked again on every call, so the consumer is built from the router
    // that provider returns at that moment.
    return provideRouter(module, routerProvider.get());
  }

  public static ScreenMviStoreFactory create(ScreenMviModule module,
      Provider<ScreenRouter> routerProvider) {
    return new ScreenMviStoreFactory(module, routerProvider);
  }

  /**
   * Whether the module returns the router itself or something built around it is up to
   * provideRouter. This class adds only the null check.
   */
  public static MviSideEffectConsumer provideRouter(ScreenMviModule instance, ScreenRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
