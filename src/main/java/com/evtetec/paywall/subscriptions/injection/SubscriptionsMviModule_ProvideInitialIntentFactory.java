/*
 * Supplies the first SubscriptionsIntent for the subscriptions screen from
 * SubscriptionsMviModule.provideInitialIntent, which takes no dependencies; get() and the static
 * provideInitialIntent share the same null-checked path.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsMviModule_ProvideInitialIntentFactory
    implements Factory<SubscriptionsIntent> {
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
    // A null from the module fails here with a NullPointerException carrying this message, so
    // consumers never receive a null intent.
    return Preconditions.checkNotNull(
        instance.provideInitialIntent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
