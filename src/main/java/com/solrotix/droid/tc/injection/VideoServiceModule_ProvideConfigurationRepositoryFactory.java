/*
 * Provides a ConfigurationRepository from the module's no-argument provideConfigurationRepository
 * and refuses a null result. It produces the same type that the configuration-service factory
 * below takes through a provider.
 */
package com.solrotix.droid.tc.injection;

import com.melrolio.fantasyservice.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideConfigurationRepositoryFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationRepository get() {
    // Each call delegates afresh to the module, with no stored instance.
    return provideConfigurationRepository(module);
  }

  public static VideoServiceModule_ProvideConfigurationRepositoryFactory create(
      VideoServiceModule module) {
    return new VideoServiceModule_ProvideConfigurationRepositoryFactory(module);
  }

  public static ConfigurationRepository provideConfigurationRepository(VideoServiceModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideConfigurationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
