/*
 * Supplies an MviRouter to Dagger by handing a SubscriptionsRouter to
 * SubscriptionsModule.provideSubscriptions. The router provider is consulted only inside get(), so
 * building the factory does not resolve the router. The static provideSubscriptions lets a caller
 * that already holds a router skip the provider.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mvi.MviRouter;
import com.solrotix.droid.tc.paywall.SubscriptionsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_ProvideSubscriptionsFactory implements Factory<MviRouter> {
  private final SubscriptionsModule module;

  private final Provider<SubscriptionsRouter> subscriptionsRouterProvider;

  public SubscriptionsModule_ProvideSubscriptionsFactory(SubscriptionsModule module,
      Provider<SubscriptionsRouter> subscriptionsRouterProvider) {
    this.module = module;
    this.subscriptionsRouterProvider = subscriptionsRouterProvider;
  }

  @Override
  public MviRouter get() {
    // The router is fetched first and then passed to the module. Each get() call repeats both
    // steps.
    return provideSubscriptions(module, subscriptionsRouterProvider.get());
  }

  public static SubscriptionsModule_ProvideSubscriptionsFactory create(SubscriptionsModule module,
      Provider<SubscriptionsRouter> subscriptionsRouterProvider) {
    return new SubscriptionsModule_ProvideSubscriptionsFactory(module, subscriptionsRouterProvider);
  }

  public static MviRouter provideSubscriptions(SubscriptionsModule instance,
      SubscriptionsRouter subscriptionsRouter) {
    // The module method must not return null. If it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptions(subscriptionsRouter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
