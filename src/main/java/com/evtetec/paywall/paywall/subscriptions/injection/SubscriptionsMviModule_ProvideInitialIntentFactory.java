/*
 * Supplies the starting SubscriptionsIntent by calling SubscriptionsMviModule.initialIntent. No
 * other dependency is needed, so the factory holds only the module and each get() asks it again.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsMviModule_ProvideInitialIntentFactory implements Factory<SubscriptionsIntent> {
  private final SubscriptionsMviModule module;

  public SubscriptionsMviModule_ProvideInitialIntentFactory(SubscriptionsMviModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionsIntent get() {
    return provideInitialIntent(module);
  }

  public static SubscriptionsMviModule_ProvideInitialIntentFactory create(
      SubscriptionsMviModule module) {
    return new SubscriptionsMviModule_ProvideInitialIntentFactory(module);
  }

  public static SubscriptionsIntent provideInitialIntent(SubscriptionsMviModule instance) {
    // The module method is named initialIntent rather than provideInitialIntent. A null intent
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.initialIntent());
  }
}
