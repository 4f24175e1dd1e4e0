/*
 * Provides a ConfigurationService built by the module from a ConfigurationRepository. get()
 * resolves the repository through repositoryProvider first and then passes it to
 * provideConfigurationService. The module's result is null-checked, so a consumer never receives a
 * null service.
 */
package com.solrotix.droid.tc.injection;

import com.melrolio.fantasyservice.configuration.ConfigurationRepository;
import com.melrolio.fantasyservice.configuration.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final VideoServiceModule module;

  /**
   * Kept as a Provider and resolved on each get(). Whether the repository is shared between
   * services therefore depends on the provider supplied here.
   */
  private final Provider<ConfigurationRepository> repositoryProvider;

  public VideoServiceModule_ProvideConfigurationServiceFactory(VideoServiceModule module,
      Provider<ConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigurationService get() {
    // The repository is obtained before the module is invoked; an exception from the provider
    // stops the call there.
    return provideConfigurationService(module, repositoryProvider.get());
  }

  public static VideoServiceModule_ProvideConfigurationServiceFactory create(
      VideoServiceModule module, Provider<ConfigurationRepository> repositoryProvider) {
    return new VideoServiceModule_ProvideConfigurationServiceFactory(module, repositoryProvider);
  }

  public static ConfigurationService provideConfigurationService(VideoServiceModule instance,
      ConfigurationRepository repository) {
    // Any null that the module returns becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConfigurationService(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
