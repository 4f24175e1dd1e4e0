/*
 * Supplies CommerceContainerDependencies to the injection graph by combining four upstream
 * bindings with the held CommerceDependenciesModule. A call to get() resolves the service
 * subcomponent, telemetry subcomponent, container configuration and activity helper providers, in
 * that order. It then hands them to the static provideDependencies, which delegates to the module
 * and fails on a null result. The static create and provideDependencies let a component either
 * build the factory around providers or call the module directly with resolved values.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.helper.activity.ActivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CommerceContainerDependencies from the service and telemetry subcomponents, the container
 * configuration and the activity helper (for the component catalog).
 */
public final class CommerceDependenciesModule_ProvideDependenciesFactory implements Factory<CommerceContainerDependencies> {
  /**
   * The module instance whose provideDependencies method does the actual construction; the same
   * instance serves every get() call.
   */
  private final CommerceDependenciesModule module;

  private final Provider<ServiceSubcomponent> serviceProvider;

  private final Provider<TelemetrySubcomponent> telemetryProvider;

  private final Provider<CommerceContainerConfiguration> commerceContainerConfigurationProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  public CommerceDependenciesModule_ProvideDependenciesFactory(CommerceDependenciesModule module,
      Provider<ServiceSubcomponent> serviceProvider,
      Provider<TelemetrySubcomponent> telemetryProvider,
      Provider<CommerceContainerConfiguration> commerceContainerConfigurationProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.telemetryProvider = telemetryProvider;
    this.commerceContainerConfigurationProvider = commerceContainerConfigurationProvider;
    this.activityHelperProvider = activityHelperProvider;
  }

  @Override
  public CommerceContainerDependencies get() {
    // Providers are resolved left to right on each call, so every get() may trigger fresh upstream
    // construction unless those providers are scoped.
    return provideDependencies(module, serviceProvider.get(), telemetryProvider.get(), commerceContainerConfigurationProvider.get(), activityHelperProvider.get());
  }

  public static CommerceDependenciesModule_ProvideDependenciesFactory create(
      CommerceDependenciesModule module, Provider<ServiceSubcomponent> serviceProvider,
      Provider<TelemetrySubcomponent> telemetryProvider,
      Provider<CommerceContainerConfiguration> commerceContainerConfigurationProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    return new CommerceDependenciesModule_ProvideDependenciesFactory(module, serviceProvider, telemetryProvider, commerceContainerConfigurationProvider, activityHelperProvider);
  }

  public static CommerceContainerDependencies provideDependencies(CommerceDependenciesModule instance,
      ServiceSubcomponent service, TelemetrySubcomponent telemetry,
      CommerceContainerConfiguration commerceContainerConfiguration,
      ActivityHelper activityHelper) {
    // A null from the module becomes a NullPointerException here rather than reaching the commerce
    // container.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(service, telemetry, commerceContainerConfiguration, activityHelper));
  }
}
