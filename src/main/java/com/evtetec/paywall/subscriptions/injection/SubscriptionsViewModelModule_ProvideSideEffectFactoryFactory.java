/*
 * Supplies the SubscriptionsSideEffectFactory used when building the subscriptions view model,
 * taken from SubscriptionsViewModelModule.provideSideEffectFactory with no inputs. Each get()
 * calls the module again, and this class keeps no instance of its own.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsViewModelModule_ProvideSideEffectFactoryFactory
    implements Factory<SubscriptionsSideEffectFactory> {
  private final SubscriptionsViewModelModule module;

  public SubscriptionsViewModelModule_ProvideSideEffectFactoryFactory(
      SubscriptionsViewModelModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionsSideEffectFactory get() {
    return provideSideEffectFactory(module);
  }

  public static SubscriptionsViewModelModule_ProvideSideEffectFactoryFactory create(
      SubscriptionsViewModelModule module) {
    return new SubscriptionsViewModelModule_ProvideSideEffectFactoryFactory(module);
  }

  public static SubscriptionsSideEffectFactory provideSideEffectFactory(
      SubscriptionsViewModelModule instance) {
    // Throws a NullPointerException with this message instead of passing on a null from the
    // module.
    return Preconditions.checkNotNull(
        instance.provideSideEffectFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
