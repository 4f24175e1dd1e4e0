/*
 * Builds a TcServiceSubcomponent by passing a TcServiceSubcomponent.Builder to
 * TcAppModule.buildSubcomponent. ServiceModuleFantasyConfigurationFactory takes a provider of this
 * subcomponent type as one of its inputs.
 */
package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModuleFantasyComponentFactory implements Factory<TcServiceSubcomponent> {
  @Override
  public TcServiceSubcomponent get() {
    // A builder is requested from the provider on each call before the module builds from it.
    return proxyBuildSubcomponent(module, builderProvider.get());
  }

  public static ServiceModuleFantasyComponentFactory create(
      TcAppModule module, Provider<TcServiceSubcomponent.Builder> builderProvider) {
    return new ServiceModuleFantasyComponentFactory(module, builderProvider);
  }

  public static TcServiceSubcomponent proxyBuildSubcomponent(TcAppModule instance,
      TcServiceSubcomponent.Builder builder) {
    // Null from buildSubcomponent throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.buildSubcomponent(builder));
  }

  public final TcAppModule module;
  public final Provider<TcServiceSubcomponent.Builder> builderProvider;

  public ServiceModuleFantasyComponentFactory(
      TcAppModule module, Provider<TcServiceSubcomponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }
}
