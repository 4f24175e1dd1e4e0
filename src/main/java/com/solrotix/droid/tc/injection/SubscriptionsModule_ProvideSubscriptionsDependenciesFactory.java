package com.solrotix.droid.tc.injection;

import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Last step of the subscriptions chain: the container dependencies from
 * ProvideSubscriptionDependencies go, together with a builder, to the module and produce
 * SubscriptionsDependencies.
 */
public final class SubscriptionsModule_ProvideSubscriptionsDependenciesFactory implements Factory<SubscriptionsDependencies> {
  private final SubscriptionsModule module;

  private final Provider<SubscriptionsDependencies.Builder> builderProvider;

  private final Provider<SubscriptionsContainerDependencies> subscriptionsContainerDependenciesProvider;

  public SubscriptionsModule_ProvideSubscriptionsDependenciesFactory(SubscriptionsModule module,
      Provider<SubscriptionsDependencies.Builder> builderProvider,
      Provider<SubscriptionsContainerDependencies> subscriptionsContainerDependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.subscriptionsContainerDependenciesProvider = subscriptionsContainerDependenciesProvider;
  }

  @Override
  public SubscriptionsDependencies get() {
    // A new builder and a new container are requested on every call, so repeated get() calls share
    // no builder state unless those bindings are scoped.
    return provideSubscriptionsDependencies(this.module, this.builderProvider.get(), this.subscriptionsContainerDependenciesProvider.get());
  }

  public static SubscriptionsModule_ProvideSubscriptionsDependenciesFactory create(
      SubscriptionsModule module, Provider<SubscriptionsDependencies.Builder> builderProvider,
      Provider<SubscriptionsContainerDependencies> subscriptionsContainerDependenciesProvider) {
    return new SubscriptionsModule_ProvideSubscriptionsDependenciesFactory(module, builderProvider, subscriptionsContainerDependenciesProvider);
  }

  public static SubscriptionsDependencies provideSubscriptionsDependencies(
      SubscriptionsModule instance, SubscriptionsDependencies.Builder builder,
      SubscriptionsContainerDependencies subscriptionsContainerDependencies) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsDependencies(builder, subscriptionsContainerDependencies));
  }
}
