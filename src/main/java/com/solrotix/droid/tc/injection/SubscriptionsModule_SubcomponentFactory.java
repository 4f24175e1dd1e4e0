/*
 * Supplies SubscriptionsDependencies to Dagger. It takes a fresh SubscriptionsDependencies.Builder
 * from its provider and lets SubscriptionsModule.subcomponent turn it into the dependencies
 * object. create() and the constructor only store the module and the builder provider.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.paywall.subscriptions.injection.SubscriptionsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_SubcomponentFactory implements Factory<SubscriptionsDependencies> {
  private final SubscriptionsModule module;

  private final Provider<SubscriptionsDependencies.Builder> builderProvider;

  public SubscriptionsModule_SubcomponentFactory(SubscriptionsModule module,
      Provider<SubscriptionsDependencies.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public SubscriptionsDependencies get() {
    // A builder is drawn from the provider on every get(), so two calls do not share one builder.
    return subcomponent(module, builderProvider.get());
  }

  public static SubscriptionsModule_SubcomponentFactory create(SubscriptionsModule module,
      Provider<SubscriptionsDependencies.Builder> builderProvider) {
    return new SubscriptionsModule_SubcomponentFactory(module, builderProvider);
  }

  public static SubscriptionsDependencies subcomponent(SubscriptionsModule instance,
      SubscriptionsDependencies.Builder builder) {
    // A null returned by subcomponent is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.subcomponent(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
