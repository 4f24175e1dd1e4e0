/*
 * Provides a RetrofitService by combining a TcServiceSubcomponent and a FantasyService through
 * TcAppModule.provideFantasyConfiguration. The module and both providers are set at construction.
 * get() resolves the subcomponent first and the service second, then passes both, with the module,
 * to the static method.
 */
package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.FantasyService;
import com.melrolio.fantasyservice.configuration.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModuleFantasyConfigurationFactory implements Factory<RetrofitService> {
  @Override
  public RetrofitService get() {
    // Argument order fixes the order of side effects: the subcomponent provider is called before
    // the fantasy service provider.
    return proxyProvideFantasyConfiguration(module, fantasyComponentProvider.get(), fantasyServiceProvider.get());
  }

  public static ServiceModuleFantasyConfigurationFactory create(
      TcAppModule module,
      Provider<TcServiceSubcomponent> fantasyComponentProvider,
      Provider<FantasyService> fantasyServiceProvider) {
    return new ServiceModuleFantasyConfigurationFactory(module, fantasyComponentProvider, fantasyServiceProvider);
  }

  public static RetrofitService proxyProvideFantasyConfiguration(TcAppModule instance,
      TcServiceSubcomponent fantasyComponent, FantasyService fantasyService) {
    // A null RetrofitService from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFantasyConfiguration(fantasyComponent, fantasyService));
  }

  public final TcAppModule module;
  /**
   * Holds a provider of the same TcServiceSubcomponent type that
   * ServiceModuleFantasyComponentFactory yields.
   */
  public final Provider<TcServiceSubcomponent> fantasyComponentProvider;
  public final Provider<FantasyService> fantasyServiceProvider;

  public ServiceModuleFantasyConfigurationFactory(
      TcAppModule module,
      Provider<TcServiceSubcomponent> fantasyComponentProvider,
      Provider<FantasyService> fantasyServiceProvider) {
    this.module = module;
    this.fantasyComponentProvider = fantasyComponentProvider;
    this.fantasyServiceProvider = fantasyServiceProvider;
  }
}
