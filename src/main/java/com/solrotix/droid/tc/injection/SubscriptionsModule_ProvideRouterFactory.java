/*
 * Exposes a SubscriptionsRouter as an MviRouter by passing it to
 * SubscriptionsModule.provideRouter, so anything requesting MviRouter through this factory
 * receives whatever that method returns. The router is fetched from its provider on every get().
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mvi.MviRouter;
import com.solrotix.droid.tc.paywall.SubscriptionsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_ProvideRouterFactory implements Factory<MviRouter> {
  private final SubscriptionsModule module;

  private final Provider<SubscriptionsRouter> subscriptionsRouterProvider;

  public SubscriptionsModule_ProvideRouterFactory(SubscriptionsModule module,
      Provider<SubscriptionsRouter> subscriptionsRouterProvider) {
    this.module = module;
    this.subscriptionsRouterProvider = subscriptionsRouterProvider;
  }

  @Override
  public MviRouter get() {
    return provideRouter(this.module, this.subscriptionsRouterProvider.get());
  }

  public static SubscriptionsModule_ProvideRouterFactory create(SubscriptionsModule module,
      Provider<SubscriptionsRouter> subscriptionsRouterProvider) {
    return new SubscriptionsModule_ProvideRouterFactory(module, subscriptionsRouterProvider);
  }

  /**
   * A null router from the module throws a NullPointerException here rather than being handed on
   * to callers.
   */
  public static MviRouter provideRouter(SubscriptionsModule instance,
      SubscriptionsRouter subscriptionsRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(subscriptionsRouter));
  }
}
