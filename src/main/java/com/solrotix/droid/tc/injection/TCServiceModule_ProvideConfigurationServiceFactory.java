package com.solrotix.droid.tc.injection;

import com.melrolio.fantasyservice.configuration.ConfigurationRepository;
import com.melrolio.fantasyservice.configuration.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCServiceModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final TCServiceModule module;

  private final Provider<ConfigurationRepository> repositoryProvider;

  public TCServiceModule_ProvideConfigurationServiceFactory(TCServiceModule module, Provider<ConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigurationService get() {
    return provideConfigurationService(module, repositoryProvider.get());
  }

  public static TCServiceModule_ProvideConfigurationServiceFactory create(TCServiceModule module, Provider<ConfigurationRepository> repositoryProvider) {
    return new TCServiceModule_ProvideConfigurationServiceFactory(module, repositoryProvider);
  }

  public static ConfigurationService provideConfigurationService(TCServiceModule instance, ConfigurationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationService(repository));
  }
}
