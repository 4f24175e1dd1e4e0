/*
 * Supplies the MviRouter for the subscriptions screen by passing a router from another Provider
 * through SubscriptionsMviModule.provideRouter and rejecting a null result. The module method
 * receives a router and returns one, so whatever it wraps or substitutes is what consumers of this
 * factory get.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.mvi.MviRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsMviModule_ProvideRouterFactory implements Factory<MviRouter> {
  private final SubscriptionsMviModule module;

  private final Provider<MviRouter> routerProvider;

  public SubscriptionsMviModule_ProvideRouterFactory(
      SubscriptionsMviModule module, Provider<MviRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static SubscriptionsMviModule_ProvideRouterFactory create(
      SubscriptionsMviModule module, Provider<MviRouter> routerProvider) {
    return new SubscriptionsMviModule_ProvideRouterFactory(module, routerProvider);
  }

  /**
   * This static entry lets a caller that already holds both the module and a router skip creating
   * the Factory instance.
   */
  public static MviRouter provideRouter(SubscriptionsMviModule instance, MviRouter router) {
    return Preconditions.checkNotNull(
        instance.provideRouter(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
