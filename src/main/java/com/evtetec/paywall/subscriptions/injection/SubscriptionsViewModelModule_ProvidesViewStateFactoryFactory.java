/*
 * Supplies the SubscriptionsViewStateFactory for the subscriptions view model from
 * SubscriptionsViewModelModule.providesViewStateFactory, with no dependencies. Every get() invokes
 * the module method afresh, and this class stores nothing but the module.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsViewModelModule_ProvidesViewStateFactoryFactory
    implements Factory<SubscriptionsViewStateFactory> {
  private final SubscriptionsViewModelModule module;

  public SubscriptionsViewModelModule_ProvidesViewStateFactoryFactory(
      SubscriptionsViewModelModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionsViewStateFactory get() {
    return providesViewStateFactory(module);
  }

  public static SubscriptionsViewModelModule_ProvidesViewStateFactoryFactory create(
      SubscriptionsViewModelModule module) {
    return new SubscriptionsViewModelModule_ProvidesViewStateFactoryFactory(module);
  }

  public static SubscriptionsViewStateFactory providesViewStateFactory(
      SubscriptionsViewModelModule instance) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesViewStateFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
