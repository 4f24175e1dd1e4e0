package com.solrotix.droid.tc.injection;

import com.melrolio.fantasyservice.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCServiceModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final TCServiceModule module;

  public TCServiceModule_ProvideConfigurationRepositoryFactory(TCServiceModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationRepository get() {
    return provideConfigurationRepository(module);
  }

  public static TCServiceModule_ProvideConfigurationRepositoryFactory create(TCServiceModule module) {
    return new TCServiceModule_ProvideConfigurationRepositoryFactory(module);
  }

  public static ConfigurationRepository provideConfigurationRepository(TCServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository());
  }
}
