package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CommerceContainerDependencies from the service and telemetry subcomponents, the container
 * configuration and the screen view holder delegate.
 */
public final class CommerceDependenciesModule_ProvideDependenciesFactory implements Factory<CommerceContainerDependencies> {
  private final CommerceDependenciesModule module;

  private final Provider<ServiceSubcomponent> serviceProvider;

  private final Provider<TelemetrySubcomponent> telemetryProvider;

  private final Provider<CommerceContainerConfiguration> commerceContainerConfigurationProvider;

  private final Provider<ScreenViewHolderDelegate> screenViewHolderDelegateProvider;

  public CommerceDependenciesModule_ProvideDependenciesFactory(CommerceDependenciesModule module,
      Provider<ServiceSubcomponent> serviceProvider,
      Provider<TelemetrySubcomponent> telemetryProvider,
      Provider<CommerceContainerConfiguration> commerceContainerConfigurationProvider,
      Provider<ScreenViewHolderDelegate> screenViewHolderDelegateProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.telemetryProvider = telemetryProvider;
    this.commerceContainerConfigurationProvider = commerceContainerConfigurationProvider;
    this.screenViewHolderDelegateProvider = screenViewHolderDelegateProvider;
  }

  @Override
  public CommerceContainerDependencies get() {
    // All four providers are resolved on every call, left to right in argument order, before the
    // module method runs. If one provider throws, the later ones are never asked.
    return provideDependencies(module, serviceProvider.get(), telemetryProvider.get(), commerceContainerConfigurationProvider.get(), screenViewHolderDelegateProvider.get());
  }

  /**
   * Takes the same five arguments in the same order as the constructor. Swapping two providers of
   * the same type would still compile.
   */
  public static CommerceDependenciesModule_ProvideDependenciesFactory create(
      CommerceDependenciesModule module, Provider<ServiceSubcomponent> serviceProvider,
      Provider<TelemetrySubcomponent> telemetryProvider,
      Provider<CommerceContainerConfiguration> commerceContainerConfigurationProvider,
      Provider<ScreenViewHolderDelegate> screenViewHolderDelegateProvider) {
    return new CommerceDependenciesModule_ProvideDependenciesFactory(module, serviceProvider, telemetryProvider, commerceContainerConfigurationProvider, screenViewHolderDelegateProvider);
  }

  /**
   * Callers that already hold resolved values can call this directly and skip the providers. The
   * module instance must not be null.
   */
  public static CommerceContainerDependencies provideDependencies(CommerceDependenciesModule instance,
      ServiceSubcomponent service, TelemetrySubcomponent telemetry,
      CommerceContainerConfiguration commerceContainerConfiguration,
      ScreenViewHolderDelegate screenViewHolderDelegate) {
    // The module must not return null here; checkNotNullFromProvides throws NullPointerException
    // if it does.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(service, telemetry, commerceContainerConfiguration, screenViewHolderDelegate));
  }
}
