/*
 * Supplies the SubscriptionsActionFactory for the subscriptions view model from
 * SubscriptionsViewModelModule.providesActionFactory, which takes no arguments; get() and the
 * static providesActionFactory run the same module call and null check.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsViewModelModule_ProvidesActionFactoryFactory
    implements Factory<SubscriptionsActionFactory> {
  private final SubscriptionsViewModelModule module;

  public SubscriptionsViewModelModule_ProvidesActionFactoryFactory(
      SubscriptionsViewModelModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionsActionFactory get() {
    return providesActionFactory(module);
  }

  public static SubscriptionsViewModelModule_ProvidesActionFactoryFactory create(
      SubscriptionsViewModelModule module) {
    return new SubscriptionsViewModelModule_ProvidesActionFactoryFactory(module);
  }

  public static SubscriptionsActionFactory providesActionFactory(
      SubscriptionsViewModelModule instance) {
    // A null from the module is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.providesActionFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
