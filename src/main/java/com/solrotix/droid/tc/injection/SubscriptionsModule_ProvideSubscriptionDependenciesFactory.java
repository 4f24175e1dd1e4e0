package com.solrotix.droid.tc.injection;

import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SubscriptionsContainerDependencies from the telemetry and service subcomponents; the
 * ProvideSubscriptionsDependencies factory, whose name differs by one letter, takes this result as
 * its input.
 */
public final class SubscriptionsModule_ProvideSubscriptionDependenciesFactory implements Factory<SubscriptionsContainerDependencies> {
  private final SubscriptionsModule module;

  private final Provider<TelemetrySubcomponent> telemetrySubcomponentProvider;

  private final Provider<ServiceSubcomponent> serviceSubcomponentProvider;

  public SubscriptionsModule_ProvideSubscriptionDependenciesFactory(SubscriptionsModule module,
      Provider<TelemetrySubcomponent> telemetrySubcomponentProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider) {
    this.module = module;
    this.telemetrySubcomponentProvider = telemetrySubcomponentProvider;
    this.serviceSubcomponentProvider = serviceSubcomponentProvider;
  }

  @Override
  public SubscriptionsContainerDependencies get() {
    // Telemetry is resolved before the service subcomponent, and both are requested again on every
    // get().
    return provideSubscriptionDependencies(this.module, this.telemetrySubcomponentProvider.get(), this.serviceSubcomponentProvider.get());
  }

  public static SubscriptionsModule_ProvideSubscriptionDependenciesFactory create(
      SubscriptionsModule module, Provider<TelemetrySubcomponent> telemetrySubcomponentProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider) {
    return new SubscriptionsModule_ProvideSubscriptionDependenciesFactory(module, telemetrySubcomponentProvider, serviceSubcomponentProvider);
  }

  public static SubscriptionsContainerDependencies provideSubscriptionDependencies(
      SubscriptionsModule instance, TelemetrySubcomponent telemetrySubcomponent,
      ServiceSubcomponent serviceSubcomponent) {
    // The static entry lets the component call the module directly; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDependencies(telemetrySubcomponent, serviceSubcomponent));
  }
}
