package com.solrotix.droid.tc.injection;

import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Last step of the subscriptions chain: the builder goes to the module and produces the
 * SubscriptionsComponent, which reads the container dependencies from ProvideSubscriptionDependencies.
 */
public final class SubscriptionsModule_ProvideSubscriptionsDependenciesFactory implements Factory<SubscriptionsComponent> {
  private final SubscriptionsModule module;

  private final Provider<SubscriptionsComponent.Builder> builderProvider;

  public SubscriptionsModule_ProvideSubscriptionsDependenciesFactory(SubscriptionsModule module,
      Provider<SubscriptionsComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public SubscriptionsComponent get() {
    // A new builder is requested on every call, so repeated get() calls share no builder state
    // unless that binding is scoped.
    return provideSubscriptionsDependencies(this.module, this.builderProvider.get());
  }

  public static SubscriptionsModule_ProvideSubscriptionsDependenciesFactory create(
      SubscriptionsModule module, Provider<SubscriptionsComponent.Builder> builderProvider) {
    return new SubscriptionsModule_ProvideSubscriptionsDependenciesFactory(module, builderProvider);
  }

  public static SubscriptionsComponent provideSubscriptionsDependencies(
      SubscriptionsModule instance, SubscriptionsComponent.Builder builder) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsDependencies(builder));
  }
}
