/*
 * Creates the Single of DirectToConsumerConfigurationRepository that the client-config service
 * factory in this package takes as input. get() resolves a RetrofitService from its provider and
 * passes it, with the module, to provideDirectToConsumerConfigRepository. That method calls the
 * module and fails with NullPointerException when the module returns null.
 */
package com.evtetec.paywall.module;

import com.evtetec.paywall.configuration.DirectToConsumerConfigurationRepository;
import com.melrolio.fantasyservice.configuration.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaywallServiceModule_ProvideDirectToConsumerConfigRepositoryFactory implements Factory<Single<DirectToConsumerConfigurationRepository>> {
  private final PaywallServiceModule module;

  /**
   * This provider is queried on each get() call, so whether successive repositories share one
   * RetrofitService depends on the provider passed in.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  public PaywallServiceModule_ProvideDirectToConsumerConfigRepositoryFactory(
      PaywallServiceModule module, Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public Single<DirectToConsumerConfigurationRepository> get() {
    return provideDirectToConsumerConfigRepository(module, retrofitServiceProvider.get());
  }

  public static PaywallServiceModule_ProvideDirectToConsumerConfigRepositoryFactory create(
      PaywallServiceModule module, Provider<RetrofitService> retrofitServiceProvider) {
    return new PaywallServiceModule_ProvideDirectToConsumerConfigRepositoryFactory(module, retrofitServiceProvider);
  }

  public static Single<DirectToConsumerConfigurationRepository> provideDirectToConsumerConfigRepository(
      PaywallServiceModule module, RetrofitService retrofitService) {
    // Only the Single reference is checked for null; the repository it may emit is not examined
    // here.
    return Preconditions.checkNotNull(module.provideDirectToConsumerConfigRepository(retrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
