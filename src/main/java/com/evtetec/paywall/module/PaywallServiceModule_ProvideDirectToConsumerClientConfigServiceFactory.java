/*
 * Produces the DirectToConsumerConfigurationService from PaywallServiceModule, given the
 * configuration repository wrapped in an RxJava Single. get() asks repositoryProvider for the
 * Single, then calls the static provideDirectToConsumerClientConfigService, which delegates to the
 * module and null-checks what comes back. The create method and the public constructor build the
 * same factory. The static method lets a caller that already holds a module and a Single skip the
 * providers.
 */
package com.evtetec.paywall.module;

import com.evtetec.paywall.configuration.DirectToConsumerConfigurationRepository;
import com.evtetec.paywall.configuration.DirectToConsumerConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaywallServiceModule_ProvideDirectToConsumerClientConfigServiceFactory implements Factory<DirectToConsumerConfigurationService> {
  private final PaywallServiceModule module;

  private final Provider<Single<DirectToConsumerConfigurationRepository>> repositoryProvider;

  public PaywallServiceModule_ProvideDirectToConsumerClientConfigServiceFactory(
      PaywallServiceModule module,
      Provider<Single<DirectToConsumerConfigurationRepository>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectToConsumerConfigurationService get() {
    return provideDirectToConsumerClientConfigService(module, repositoryProvider.get());
  }

  public static PaywallServiceModule_ProvideDirectToConsumerClientConfigServiceFactory create(
      PaywallServiceModule module,
      Provider<Single<DirectToConsumerConfigurationRepository>> repositoryProvider) {
    return new PaywallServiceModule_ProvideDirectToConsumerClientConfigServiceFactory(module, repositoryProvider);
  }

  public static DirectToConsumerConfigurationService provideDirectToConsumerClientConfigService(
      PaywallServiceModule module, Single<DirectToConsumerConfigurationRepository> repository) {
    // Each call reaches the module anew and this factory stores no result, so repeated get() calls
    // return whatever the module builds each time.
    return Preconditions.checkNotNull(module.provideDirectToConsumerClientConfigService(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
